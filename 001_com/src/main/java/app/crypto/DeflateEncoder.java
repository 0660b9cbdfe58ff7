package app.crypto;

/**
 * Encodes blocks of literals and length/distance matches with dynamic
 * Huffman codes, as in the DEFLATE format.
 */
public class DeflateEncoder {

  /**
   * Order in which code-length code lengths are written in a DEFLATE dynamic block header.
   */
  byte[] codeLengthOrder = new byte[19];
  {
    codeLengthOrder[0]   = 16;
    codeLengthOrder[1]   = 17;
    codeLengthOrder[2]   = 18;
    codeLengthOrder[3]   = 0;
    codeLengthOrder[4]   = 8;
    codeLengthOrder[5]   = 7;
    codeLengthOrder[6]   = 9;
    codeLengthOrder[7]   = 6;
    codeLengthOrder[8]   = 10;
    codeLengthOrder[9]   = 5;
    codeLengthOrder[10]  = 11;
    codeLengthOrder[11]  = 4;
    codeLengthOrder[12]  = 12;
    codeLengthOrder[13]  = 3;
    codeLengthOrder[14]  = 13;
    codeLengthOrder[15]  = 2;
    codeLengthOrder[16]  = 14;
    codeLengthOrder[17]  = 1;
    codeLengthOrder[18]  = 15;
  }

  CodeLengthEncoder literalTree;
  CodeLengthEncoder distanceTree;
  HuffmanCodeBuilder codeLengthTree;

  byte[] literals;
  short[] distances;
  int count;

  /**
   * Constructs a new instance of the raw deflater.
   */
  public DeflateEncoder() {
    // 286 literal/length symbols and 30 distance symbols with codes up to 15 bits; the code-length
    // alphabet has 19 symbols of at most 7 bits.
    literalTree = new CodeLengthEncoder(286, 15);
    distanceTree = new CodeLengthEncoder(30, 15);
    codeLengthTree = new HuffmanCodeBuilder(19, 7);
    // Up to 16384 entries per block; once an add returns true, a block must be written before the
    // next add, which would index past the arrays.
    literals = new byte[0x4000];
    distances = new short[0x4000];
    count = 0;
  }

  /**
   * Resets the deflater.
   */
  public void reset() {
    literalTree = new CodeLengthEncoder(286, 15);
    distanceTree = new CodeLengthEncoder(30, 15);
    codeLengthTree = new HuffmanCodeBuilder(19, 7);
    for (int a=0; a < 0x4000; a++) {
      literals[a] = 0;
      distances[a] = 0;
    }
    count = 0;
  }

  /**
   * Takes the match length minus 3, from 0 to 255: 10, a length of 13, gives 266; 255, a length of
   * 258, gives 285.
   */
  private int lengthCode (int len) {
    if (len == 0xFF) {
      return 285;
    }
    int code = 257;
    while (len >= 8) {
      code += 4;
      len >>= 1;
    }
    return code + len;
  }

  /**
   * Subtracts one, then halves the range per step: distance 5 gives code 4, and distance 1025
   * gives code 20.
   */
  private int distanceCode (int distance) {
    int code = 0;
    distance--;
    if (distance > 511) {
      code += 16;
      distance >>= 8;
    }
    if (distance > 31) {
      code += 8;
      distance >>= 4;
    }
    if (distance > 7) {
      code += 4;
      distance >>= 2;
    }
    if (distance > 3) {
      code += 2;
      distance >>= 1;
    }
    return code + distance;
  }

  /**
   * Adds a byte literal for the supplied byte value.
   *
   * @param   b   The literal byte to add
   *
   * @return true if the buffer is full, false otherwise.
   */
  public boolean addLiteral(int b) {
    // A distance of 0 marks the entry as a literal.
    literals[count] = (byte)b;
    distances[count++] = 0;
    literalTree.frequencies[b]++;
    return (count == 0x4000);
  }

  /**
   * Adds a match, for the specified length and distance.
   *
   * @param  len   length of match
   * @param  dist  distance to match
   *
   * @return true if the buffer is full, false otherwise.
   */
  public boolean addMatch(int len, int dist) {
    // Update counters for literals and distances.
    literals[count] = (byte)(len - 3);
    // The length is stored as len - 3 in a byte, so 3 to 258 fit in 0 to 255; the nonzero distance
    // marks the entry as a match.
    distances[count++] = (short)dist;
    literalTree.frequencies[lengthCode(len - 3)]++;
    distanceTree.frequencies[distanceCode(dist)]++;
    // Check if the buffer is full.
    return (count == 0x4000);
  }

  /**
   * Writes the created code to the `BitOutputBuffer`.
   *
   * @param  pbw   BitOutputBuffer to use
   * @param  last  whether the marker bit is to be set
   */
  public void writeBlock(BitOutputBuffer pbw, boolean last) {
    // Add "end of block" code.
    literalTree.frequencies[256]++;
    // Build the literal and distance trees.
    literalTree.buildCodes();
    distanceTree.buildCodes();
    literalTree.fixSingleCode();
    distanceTree.fixSingleCode();
    // Write the literal and distance codes to the tree.
    literalTree.countFrequencies(codeLengthTree);
    distanceTree.countFrequencies(codeLengthTree);
    codeLengthTree.buildCodes();
    // Set the count for code lengths to the minimum.
    int i = 4;
    // Trailing zero lengths in codeLengthOrder are dropped, but at least 4 entries are always
    // written, as HCLEN cannot go lower.
    for (int j = 18; j > i; j--) {
      if (codeLengthTree.lengths[codeLengthOrder[j]] != 0) {
        i = j + 1;
      }
    }
    // Write the block.
    pbw.writeBits(last ? 1 : 0, 1);
    // Block type 2 is a block with dynamic Huffman codes.
    pbw.writeBits(2, 2);
    // HLIT, HDIST and HCLEN are stored as counts minus 257, 1 and 4.
    pbw.writeBits(literalTree.getSymbolCount() - 257, 5);
    pbw.writeBits(distanceTree.getSymbolCount() - 1, 5);
    pbw.writeBits(i - 4, 4);
    for (int j = 0; j < i; j++) {
      pbw.writeBits(codeLengthTree.lengths[codeLengthOrder[j]], 3);
    }
    literalTree.writeTo(pbw, codeLengthTree);
    distanceTree.writeTo(pbw, codeLengthTree);
    literalTree.setBitWriter(pbw);
    distanceTree.setBitWriter(pbw);
    // Process the literals and distances.
    for (int j = 0; j < count; j++) {
      if (distances[j] == 0) {
        // Only literals.
        literalTree.writeSymbol(literals[j] & 0xFF);
      }
      else {
        // Lengths and distances.
        i = (literals[j] & 0xFF);
        int distance = (distances[j] & 0xFFFF);
        int lc = lengthCode(i);
        int dc = distanceCode(distance);
        literalTree.writeSymbol(lc);
        // Length codes 261 to 284 take (lc - 261) / 4 extra bits, so 266 takes 1; codes 257 to 260
        // and 285 take none.
        if (lc >= 261 && lc <= 284) { // Extra bits for the length.
          int bits = (lc - 261) / 4;
          pbw.writeBits(i & ((1 << bits) - 1), bits);
        }
        distanceTree.writeSymbol(dc);
        // Distance codes from 4 up take (dc - 2) / 2 extra bits, so code 20 takes 9.
        if (dc >= 4) {
          int bits = ((dc - 2) / 2);
          pbw.writeBits((distance - 1) & ((1 << bits) - 1), bits);
        }
      }
    }
    // Add the "end of block" symbol.
    literalTree.writeSymbol(256);
  }

}
