/*
 * Keeps Huffman nodes in an array-based binary min-heap ordered by weight, with the children of i
 * at 2i+1 and 2i+2. The constructor adds a leaf for each nonzero frequency, throws code 132 when
 * fewer than two result, and heapifies bottom-up. extractMin and insert keep the order that
 * HuffmanCodeBuilder's merges rely on.
 */
package app.crypto;

/**
 * Implements a simple Huffman heap for sorting symbol node trees during symbol encoding.
 *
 */
class HuffmanHeap {
    
    public static int MAX_WEIGHT = 50000000;
    public int size;
    HuffmanNode[] nodes;
    
    public HuffmanHeap(short[] symbols, int size) {
        int i;
        this.size = 0;
        nodes = new HuffmanNode[size];
    
        this.size = 0;
        for (i = 0; i < symbols.length; i++)
            if (symbols[i] != 0) nodes[(this.size)++] = new HuffmanNode(symbols[i], i);
        if (this.size < 2) throw new CodedException(132,
            "Trivial heap exception.");

        for (i = this.size / 2 - 1; i >= 0; i--) siftDown(i);
    }
    
    private void siftDown(int i) {        
        // A missing child counts as MAX_WEIGHT, so it never wins, and on a tie the parent stays in
        // place.
        int l = (i * 2 + 1 < size ? nodes[i * 2 + 1].weight : MAX_WEIGHT);
        int r = (i * 2 + 2 < size ? nodes[i * 2 + 2].weight : MAX_WEIGHT);
        int min = (l < nodes[i].weight ? i * 2 + 1 : i);
        min = (r < nodes[min].weight ? i * 2 + 2 : min);
        if (min != i) {
            HuffmanNode temp = nodes[i];
            nodes[i] = nodes[min];
            nodes[min] = temp;
            siftDown(min);
        }
    }
    
    public HuffmanNode extractMin() {
        if (size < 1) throw new CodedException(199, "extract attempted of empty heap");
        HuffmanNode min = nodes[0];
        nodes[0] = nodes[size - 1];
        size--;
        siftDown(0);
        return min;
    }
    
    public void insert(HuffmanNode key) {
        // Capacity is fixed at construction; buildTree never reaches it, because each insert
        // follows two extractions.
        if (size == nodes.length) throw new CodedException(199, "heap too large");
        size++;
        int i = (size - 1);
        while (i > 0 && nodes[(i - 1) / 2].weight > key.weight) {
            nodes[i] = nodes[(i - 1) / 2];
            i = (i - 1) / 2;
        }
        nodes[i] = key;
    }

}
