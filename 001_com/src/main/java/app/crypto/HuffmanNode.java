/*
 * Serves as a leaf or an internal node of a Huffman tree. Leaves carry a symbol and a weight,
 * while internal nodes sum their children's weights and use symbol -1.
 */
package app.crypto;

/**
 * Provides a simple Huffman node used for creating symbol trees during huffman encoding.
 */
class HuffmanNode {

    public int weight;
    public int symbol;
    
    public HuffmanNode left;
    public HuffmanNode right;
    
    public HuffmanNode(int weight, int symbol) {
        this.weight = weight;
        this.symbol = symbol;
        left = null;
        right = null;
    }
    
    public HuffmanNode(HuffmanNode left, HuffmanNode right) {
        this.left = left;
        this.right = right;
        this.weight = left.weight + right.weight;
        symbol = -1;
    }
    
    public void assignLengths(byte[] lengths, int depth) {
        // A null left marks a leaf. The second constructor always sets both children, so right is
        // present whenever left is.
        if (left == null) lengths[symbol] = (byte) depth;
        else {
            left.assignLengths(lengths, depth + 1);
            right.assignLengths(lengths, depth + 1);
        }
    }
}
