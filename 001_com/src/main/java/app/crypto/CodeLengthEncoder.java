/*
 * Turns the inherited lengths array into run-length symbols. fixSingleCode fills symbols and their
 * extra bits, countFrequencies tallies them into a second tree, and writeTo emits them through
 * that tree. Only the constructor zeros count.
 */
package app.crypto;

class CodeLengthEncoder extends HuffmanCodeBuilder {

  byte[] symbols;
  int[] extraValues;
  int[] extraBitCounts;
  int count = 0;

  public CodeLengthEncoder(int maxFrequencies, int frequencyCount) {
    super(maxFrequencies, frequencyCount);
    count = 0;
  }
  
  /**
   * Counts how many entries from start equal current, stopping at the array end or after max.
   */
  private int countRun(int current, int start, int max) {
    int count1;
    for (count1 = 0; start < lengths.length && count1 < max; count1++) {
      if (lengths[start++] != current) {
        break;
      }
    }
    return (count1);
  }

  public void fixSingleCode() {
    symbols = new byte[lengths.length];
    extraValues = new int[lengths.length];
    extraBitCounts = new int[lengths.length];
    for (int index = 0; index < lengths.length; ) {
      if (lengths[index] != 0) {
        int count1 = lengths[index];
        int run = countRun(lengths[index], index + 1, 6);
        run = run + 1;
        symbols[count++] = (byte) count1;
        index++;
        // Four or more equal non-zero lengths give one literal, then symbol 16 for the repeats,
        // carrying repeats minus three in 2 bits; five 5s give 5, then 16 with extra 1.
        if (run >= 4) {
          extraValues[count] = (byte) (run - 4);
          extraBitCounts[count] = 2;
          symbols[count++] = 16;
          index += run - 1;
        }
        continue;
      }
      int run = countRun(0, index + 1, 137);
      run = run + 1;
      // Zeros that reach the end are dropped, but an all-zero array still emits one 0 symbol.
      if (index + run == lengths.length) {
        if (count == 0) {
          symbols[count++] = 0;
        }
        break;
      }
      // For example, 20 zeros become symbol 18 with 9 in 7 bits; 3 to 10 zeros use 17, and shorter
      // runs emit single 0s.
      if (run >= 11) {
        extraBitCounts[count] = 7;
        extraValues[count] = run - 11;
        symbols[count++] = 18;
        index += run;
        continue;
      }
      if (run >= 3) {
        extraBitCounts[count] = 3;
        extraValues[count] = run - 3;
        symbols[count++] = 17;
        index += run;
        continue;
      }
      symbols[count++] = 0;
      index++;
    }
  }

  public void writeTo(BitOutputBuffer writer, HuffmanCodeBuilder tree) {
    tree.setBitWriter(writer);
    for (int index = 0; index < count; index++) {
      tree.writeSymbol(symbols[index]);
      if (symbols[index] > 15) {
        writer.writeBits(extraValues[index], extraBitCounts[index]);
      }
    }
  }

  public void countFrequencies(HuffmanCodeBuilder tree) {
    for (int index = 0; index < count; index++) {
      tree.frequencies[symbols[index]]++;
    }
  }

}
