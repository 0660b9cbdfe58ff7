/*
 * Builds length-limited canonical Huffman codes for one alphabet and writes symbols with them. A
 * caller fills frequencies, calls buildCodes, then sets a BitOutputBuffer and calls writeSymbol.
 * buildCodes builds a tree through HuffmanHeap and HuffmanNode and reads code lengths from leaf
 * depths. countFrequencies, computeCodeCost and limitLengths then pull lengths back to maxLength,
 * and assignCodes turns the lengths into bit-reversed codes. frequencies, lengths and codes are
 * all indexed by symbol and shared by these steps.
 */
package app.crypto;

/**
 * Comnpiles Huffman Codes based on symbol histograms. Also writes symbols as they become known.
 */
class HuffmanCodeBuilder {

    public byte maxLength = 15;
    private BitOutputBuffer bitWriter = null;
    public short[] frequencies;
    public short[] codes;
    public byte[] lengths;

    /**
     * Initializes a new HuffmanCodeBuilder with the specified alphabet size.
     *
     * @param symbolCount The size of the alphabet.
     * @param maxCodeLength The maximum size, in BITS, of any
     * Huffman code.
     */
    public HuffmanCodeBuilder(int symbolCount, int maxCodeLength) {
        maxLength = (byte)maxCodeLength;
        frequencies = new short[symbolCount];
        codes = new short[symbolCount];
        lengths = new byte[symbolCount];

        for (int i = 0; i < symbolCount; i++) {
            frequencies[i] = (short)0;
            codes[i] = (short)0;
            lengths[i] = (byte)0;
        }
    }

    // mapping for flipping nibbles
    private static byte[] NIBBLE_REVERSE = null;
    
    static {
        // Entries 0 to 3 are set by hand, and the loop derives the rest. Setting bit 2 of an index
        // sets bit 1 of its reverse (+2), bit 3 sets bit 0 (+1), and both together add 3. Index 6
        // (0110) gives NIBBLE_REVERSE[2] + 2 = 6, and index 12 (1100) gives 0 + 3 = 3 (0011).
        NIBBLE_REVERSE = new byte[16];
        NIBBLE_REVERSE[0] = (byte)0; NIBBLE_REVERSE[1] = (byte)8;
        NIBBLE_REVERSE[2] = (byte)4; NIBBLE_REVERSE[3] = (byte)12;

        for (int i = 0; i < 4; i++) {
            NIBBLE_REVERSE[i + 4] = (byte)((NIBBLE_REVERSE[i] + 2) & 0x0f);
            NIBBLE_REVERSE[i + 8] = (byte)((NIBBLE_REVERSE[i] + 1) & 0x0f);
            NIBBLE_REVERSE[i + 12] = (byte)((NIBBLE_REVERSE[i] + 3) & 0x0f);
        }
    }

    /**
     * Reverses bits in a short word.
     *
     * @param value A two octet integer.
     * @return The specified integer with reversed bit order.
     */
    public static short reverseBits(int value) {
        // Each nibble is reversed and moved to the mirrored position, so value 1 gives
        // NIBBLE_REVERSE[1] << 12 = 0x8000. The top-nibble index needs value below 0x10000.
        return (short)(((NIBBLE_REVERSE[value & 0xf]) << 12) | 
                ((NIBBLE_REVERSE[(value >> 4) & 0xf]) << 8) |
                ((NIBBLE_REVERSE[(value >> 8) & 0xf]) << 4) | 
                ((NIBBLE_REVERSE[value >> 12])  & 0xf));
    }
    
    /**
     * Builds codes with symbol frequencies in this.frequencies.
     */
    public void buildCodes() {
        // Only symbols with a nonzero frequency get a length from the tree. The others keep what
        // lengths already holds, which is zero on a new builder.
        try {
            HuffmanNode top = buildTree(frequencies);
            top.assignLengths(lengths, 0);
            short[] counts = countFrequencies(lengths);
            assignCodes(lengths, counts);
        }
        catch (CodedException e) {
            // Code 132 comes from HuffmanHeap when fewer than two frequencies are nonzero.
            // fixSingleCode then sets a single length of 1, and assignCodes is skipped, so that
            // symbol's code stays as codes already holds it, which is zero on a new builder.
            if (e.getCode() != 132) throw e;
            fixSingleCode();
        }
    }

    /**
     * Sets the BitOutputBuffer to write symbols to.
     *
     * @param bitWriter The BitOutputBuffer to write to.
     */
    public void setBitWriter(BitOutputBuffer bitWriter) {
        this.bitWriter = bitWriter;
    }

    /**
     * Writes a symbol out using the codes that have been
     * built. This method must not be called until
     * buildCodes has been called.
     */
    public void writeSymbol(int symbol) {
        // codes holds each code bit-reversed, so the code's leading bit sits in bit 0 of the value
        // passed.
        bitWriter.writeBits(codes[symbol], lengths[symbol]);
    }

    /**
     * Returns the apparent symbol count of this HuffmanCodes alphabet.
     *
     * @return The number of symbols.
     */
    public int getSymbolCount() {
        // Returns one past the last symbol with a nonzero length, and at least 1: lengths
        // {2,0,3,0,0} give 3.
        int count = lengths.length - 1;
        while (lengths[count] == 0 && count > 0) count--;
        return count + 1;
    }
    
    /**
     * Builds a Huffman tree for the specified Huffman Heap.
     *
     * @param freq The list of symbol frequencies.
     * @return The tree representing the Huffman coding.
     */
    private HuffmanNode buildTree(short[] freq) {
        // The heap's freq.length slots suffice because each merge removes two nodes and adds one.
        // The last node left is the root.
        HuffmanHeap heap = new HuffmanHeap(freq,freq.length);
        
        while (heap.size > 1) {
            HuffmanNode left = heap.extractMin();
            HuffmanNode right = heap.extractMin();
            heap.insert(new HuffmanNode(left, right));
        }
        
        return heap.extractMin();
    }
    
    /**
     * Limits the length of the specified Huffman codes.
     *
     * @param lengths The original code lengths.
     * @param counts The number of codes of each length.
     * @param cost The cost of limiting the codes to maxLength.
     */
    private void limitLengths(byte[] lengths, short[] counts, int cost) {
        // Spends cost by moving codes one length longer; a move from length bits removes 1 <<
        // (maxLength - bits) from cost. With maxLength 15, cost 2 and a code at length 14, that
        // code moves to 15, cost drops to 0 and both loops stop.
        int bits = maxLength;
        do {
            // find the next shorter code length in use
            while (counts[--bits] == 0) ;
            do {
                // move one code to the next longer length
                counts[bits]--;
                counts[bits + 1]++;
                cost -= 1 << (maxLength - bits);
                bits++;
            } while (cost > 0 && bits < maxLength);
        } while (cost > 0);
        // balance a remaining negative cost at the two longest lengths
        if (cost < 0) {
            // With cost negative, cost / 2 is negative too, so this moves -cost/2 codes from
            // maxLength back to maxLength - 1; for example, a cost of -2 moves one code.
            counts[maxLength] += (short)(cost / 2);
            counts[maxLength - 1] -= (short)(cost / 2);
        }
        // set the new code lengths according to the count array
        bits = maxLength;
        try {
            // The lightest symbols come off the heap first and take the longest lengths. The
            // counts must therefore add up to the number of nonzero symbols, or extractMin throws
            // 199. A trivial heap is rethrown as 199 because buildCodes has already handled that
            // case before this point.
            HuffmanHeap heap = new HuffmanHeap(frequencies, frequencies.length);
            while (bits >= 1) {
                for (int i = 0; i < counts[bits]; i++) {
                    lengths[heap.extractMin().symbol] = (byte)bits;
                }
                bits--;
            }
        } catch (CodedException e) {
            if (e.getCode() == 132)
                throw new CodedException(199, "Unexpected trivial heap.");
            throw e;
        }
    }
    
    /**
     * Determines the coding cost of the specified code lengths.
     *
     * @param counts The number of codes at each length.
     * @return The cost of the tree.
     */
    private int computeCodeCost(byte[] counts) {
        // Walks the overflow depths from deepest up to maxLength + 1. At each depth, the surplus
        // from below pairs into parents one level up, and cost adds the codes and carried parents
        // found there. An odd surplus cannot pair and throws 199. With maxLength 15, two codes
        // clamped from 16 give cost 2.
        int cost = 0;
        int depth = maxLength + 100;
        depth--;
        int excess = 0;
        while (depth >= maxLength + 1) {
            if (excess % 2 != 0)
                throw new CodedException(199, "Uneven overflow.");
            int exParent = excess / 2;
            cost += counts[depth] + exParent;
            excess = exParent + counts[depth];
            depth--;
        }
        return cost;
    }
    
    /**
     * Finds the number of codes are each bit length in the
     * input length list.
     * If the the maximum code length is exceeded, the
     * lengths are limited to the maximum.
     *
     * @param lengths The Huffman code length array.
     * @return The number of codes at each length.
     */
    private short[] countFrequencies(byte[] lengths) {
        // count to keep track of lengths > maxLength
        byte overflowCounts[] = new byte[maxLength + 100];
        for (int i = 0; i < maxLength + 100; i++) overflowCounts[i] = 0;
        short counts[] = new short[maxLength + 1];
        for (int i = 0; i <= maxLength; i++) counts[i] = 0;
        boolean overflow = false;
        // build counts of each length
        for (int j = 0; j < lengths.length; j++) {
            // Each length over maxLength is tallied under its original value and then clamped;
            // original lengths must stay below maxLength + 100 to index overflowCounts.
            if (lengths[j] > maxLength) {
                // keep track of extra bits overflow
                overflowCounts[lengths[j]]++;
                // set code to max code length
                lengths[j] = maxLength;
                overflow = true;
            }
            // increment according to fixed length
            counts[lengths[j]]++;
        }
        if (overflow) {
            int cost = computeCodeCost(overflowCounts);
            limitLengths(lengths, counts, cost);
        }
        return counts;
    }
    
    /**
     * Assigns codes from the specified symbol histogram.
     * 
     * @param lengths The Huffman coding bit-length list.
     * @param counts The number of codes at each bit length.
     */
    private void assignCodes(byte[] lengths, short[] counts) {
        counts[0] = 0;
        int[] nextcode = new int[maxLength + 1];
        int code = 0;
        // Codes are left-aligned in 16 bits: nextcode[bits] is the first code of each length, and
        // each code of that length takes up 1 << (16 - bits). One length-1 code and two length-2
        // codes give nextcode 0 and 32768 and fill exactly 65536. Any other total throws 199.
        for (int bits = 1; bits <= maxLength; bits++) {
            nextcode[bits] = code;
            // codes are counted in 16-bit units, so a complete set adds up to 65536
            code += counts[bits] << (16 - bits);
        }
        if (code != 65536) throw new CodedException(199, "Codes do not add up");
        for (int i = 0; i < lengths.length; i++) {
            if (lengths[i] != 0) {
                // codes are stored bit-reversed
                codes[i] = reverseBits(nextcode[lengths[i]]);
                nextcode[lengths[i]] += 1 << (16 - lengths[i]);
            }
        }
    }
    
    /**
     * The simple Huffman heap builder will throw an exception if there is only one
     * non-zero frequency count in the count histogram. Give that symbol a code length
     * of 1 instead, just spoofing the code lengths.
     */
    private void fixSingleCode() {
        int i = 0;
        while (i < frequencies.length && frequencies[i] == 0) i++;
        if (i != frequencies.length) lengths[i] = (byte)1;
        else lengths[0] = (byte)1; // it's all zero, use 0 as a good spoof
    }
}
