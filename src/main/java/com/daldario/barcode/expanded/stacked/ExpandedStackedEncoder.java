package com.daldario.barcode.expanded.stacked;

import com.daldario.barcode.core.input.CodeWordReader;
import com.daldario.barcode.core.math.BigNumber;
import com.daldario.barcode.core.symbol.Element;
import com.daldario.barcode.core.symbol.ElementModule;
import com.daldario.barcode.core.symbology.BarcodeEncoder;
import com.daldario.barcode.core.symbology.util.DigitsToString;

/**
 * Encoder for a 65-bar four-state symbol carrying 20, 25, 29 or 31 digits.
 */
public class ExpandedStackedEncoder extends BarcodeEncoder {

  private static final int trackerBar = 1;
  private static final int ascenderBar = 2;
  private static final int descenderBar = 3;
  private static final int fullBar = 4;
  private static final int elementWidth = 1;
  private static final int barCount = 65;

  private static final int rowLimit = 31;

  private static final int evenTableSize = 78;
  private static final int[] evenTable = new int[evenTableSize];

  private static final int oddTableOffset = 1287;
  private static final int[] oddTable = new int[oddTableOffset];

  // bar to character mapping of USPS-B-3200: for each of the 65 bars, the descender
  // character and bit, then the ascender character and bit
  private static final int[][] patternTable = new int[][]{
      {'H', 2, 'E', 3}, {'B', 10, 'A', 0}, {'J', 12, 'C', 8}, {'F', 5, 'G', 11}, {'I', 9, 'D', 1},
      {'A', 1, 'F', 12}, {'C', 5, 'B', 8}, {'E', 4, 'J', 11}, {'G', 3, 'I', 10}, {'D', 9, 'H', 6},
      {'F', 11, 'B', 4}, {'I', 5, 'C', 12}, {'J', 10, 'A', 2}, {'H', 1, 'G', 7}, {'D', 6, 'E', 9},
      {'A', 3, 'I', 6}, {'G', 4, 'C', 7}, {'B', 1, 'J', 9}, {'H', 10, 'F', 2}, {'E', 0, 'D', 8},
      {'G', 2, 'A', 4}, {'I', 11, 'B', 0}, {'J', 8, 'D', 12}, {'C', 6, 'H', 7}, {'F', 1, 'E', 10},
      {'B', 12, 'G', 9}, {'H', 3, 'I', 0}, {'F', 8, 'J', 7}, {'E', 6, 'C', 10}, {'D', 4, 'A', 5},
      {'I', 4, 'F', 7}, {'H', 11, 'B', 9}, {'G', 0, 'J', 6}, {'A', 6, 'E', 8}, {'C', 1, 'D', 2},
      {'F', 9, 'I', 12}, {'E', 11, 'G', 1}, {'J', 5, 'H', 4}, {'D', 3, 'B', 2}, {'A', 7, 'C', 0},
      {'B', 3, 'E', 1}, {'G', 10, 'D', 5}, {'I', 7, 'J', 4}, {'C', 11, 'F', 6}, {'A', 8, 'H', 12},
      {'E', 2, 'I', 1}, {'F', 10, 'D', 0}, {'J', 3, 'A', 9}, {'G', 5, 'C', 4}, {'H', 8, 'B', 7},
      {'F', 0, 'E', 5}, {'C', 3, 'A', 10}, {'G', 12, 'J', 2}, {'D', 11, 'B', 6}, {'I', 8, 'H', 9},
      {'F', 4, 'A', 11}, {'B', 5, 'C', 2}, {'J', 1, 'E', 12}, {'I', 3, 'G', 6}, {'H', 0, 'D', 7},
      {'E', 7, 'H', 5}, {'A', 12, 'B', 11}, {'C', 9, 'J', 0}, {'G', 8, 'F', 3}, {'D', 10, 'I', 2}
  };

  private static final String[] lookupStrings = {
    decode(""),
    decode("")
  };

  /**
   * Restores a string stored XOR-ed with a five-value key.
   *
   * @param s stored string.
   * @return restored string.
   */
  private static String decode(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 126;
          break;
        case 1:
          key = 115;
          break;
        case 2:
          key = 90;
          break;
        case 3:
          key = 105;
          break;
        default:
          key = 51;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  /**
   * Creates the encoder with its default sizes and fills the pattern tables.
   */
  public ExpandedStackedEncoder() {

    barHeight = 36;
    heightFactor = 7.4F;
    spacingFactor = 1.24F;
    trackerHeight = 0.3333330F;
    ascenderHeight = 0.6666660F;
    descenderHeight = 0.6666660F;

    marginLeft = wideMargin;
    marginRight = narrowMargin;
    marginTop = narrowMargin;
    marginBottom = narrowMargin;

    textPlacement = 2;
    textAlignment = 0;

  // fill the pattern tables
    fillTable(evenTable, 2, evenTableSize);
    fillTable(oddTable, 5, oddTableOffset);
  }

  // Fills the table with the 13-bit patterns that have k bits set: a pattern and its
  // bit-reversed form go into adjacent slots from the start, symmetric patterns are placed from the end.
  private void fillTable(int[] table, int k, int tableSize) {

    int reversePattern = 0;
    int weight = 0;
    int j = 0;
    int lastSlot = tableSize - 1;
    int count = 0;
    for (int i = 0; i < 8192 && count < tableSize; i++) {
      weight = 0;

      // count the bits set among the 13
      for (j = 0; j < 13; j++) {
        if ((i & (1 << j)) > 0) {
          weight++;
        }
      }
      if (weight == k) {
    // find the reverse pattern, n'
        reversePattern = 0;
        for (j = 0; j < 13; j++) {
          reversePattern |= (((i >> j) & 0x01) << (12 - j));
        }
        if (reversePattern > i) {
          table[count++] = i;
          table[count++] = reversePattern;
        }
        else if (reversePattern == i) {
          table[lastSlot--] = i;
        }
      }
    }

  }

  /**
   * Returns true if the character is a digit.
   *
   * @param c Character to be verified.
   * @return true if the character is a digit.
   */
  protected boolean isDigit(int c) {
    if ((c >= 48 && c <= 57)) {
      return true;
    }
    return false;
  }

  /**
   * Verifies the length of the data stream.
   *
   * @param inData Data stream to be verified.
   * @return null if the length of the data stream is invalid.
   */
  public int[] checkedCopy(int[] inData) {

    final int[] data = CodeWordReader.extractData(inData);
    int[] copy = null;

    if (data.length == 20 || data.length == 25 || data.length == 29 || data.length == 31) {
      copy = new int[data.length];
      System.arraycopy(data, 0, copy, 0, data.length);
    }

    return (copy);
  }

  /**
   * Reads the data stream from the given reader.
   *
   * @param br CodeWordReader to read data from.
   * @return Data stream.
   */
  public int[] readBits(CodeWordReader br) {
    return (br.read(true));
  }

  /**
   * Returns the given data stream unchanged.
   *
   * @param inData Data stream.
   * @return the same data stream.
   */
  public final int[] passThrough(int[] inData) {
    return inData;
  }

  /**
   * Encodes a data stream.
   *
   * @param digitChars Data stream of digit characters.
   * @return array of ElementModule objects.
   */
  public ElementModule[] encode(int[] digitChars) {

    final int[] data = new int[digitChars.length];
    int i = 0;
    while (i < digitChars.length) {
      data[i] = digitChars[i] - '0';
      i++;
    }

    return buildBars(data);
  }

  /**
   * Encodes the data stream.
   *
   * @param data array of digit values to be encoded.
   * @return array of ElementModule objects.
   */
  private ElementModule[] buildBars(int[] data) {

    final BigNumber n = toBigNumber(data);

    // split the value into 13 bytes for the checksum
    final int[] words = new int[13];

    words[0] = n.getWord(1) & 0x00ff;
    for (int a = 2; a < 8; a++) {
      words[2 * a - 3] = (n.getWord(a) & 0xff00) >> 8;
      words[2 * a - 2] = (n.getWord(a) & 0x00ff);
    }

    final int checkSum = computeChecksum(words);

    // ten codewords: the last one modulo 636, the others modulo 1365
    final int[] codewords = new int[10];
    codewords[9] = BigNumber.mod(n, 636);
    BigNumber remainder = BigNumber.divide(n, 636);

    for (int j = 8; j > 0; j--) {
      codewords[j] = BigNumber.mod(remainder, 1365);
      remainder = BigNumber.divide(remainder, 1365);
    }

    codewords[0] = BigNumber.mod(remainder, 1365);
    codewords[9] *= 2;

    if ((checkSum & 0x400) != 0) {
      codewords[0] = codewords[0] + 659;
    }

    final int[] characters = new int[10];
    for (int q = 0; q < 10; q++) {
      if (codewords[q] < oddTableOffset) {
        characters[q] = oddTable[codewords[q]];
      }
      else {
        characters[q] = evenTable[codewords[q] - oddTableOffset];
      }
    }
    for (int q = 0; q < 10; q++) {
      if (((checkSum) >> q & 0x0001) != 0) {
        characters[q] = characters[q] ^ 8191;
      }
    }

    final ElementModule em[] = new ElementModule[barCount];

    for (int bar = 0; bar < barCount; bar++) {
      boolean last = bar >= barCount;
      em[bar] = new ElementModule();

      // each bar takes one bit from each of two characters
      switch (((characters[patternTable[bar][0] - 'A'] >> patternTable[bar][1]) & 1)
          + (((characters[patternTable[bar][2] - 'A'] >> patternTable[bar][3]) & 1) * 2)) {
        case 0:
          emitElement(em, bar, trackerBar, last);
          break;

        case 1:
          emitElement(em, bar, descenderBar, last);
          break;

        case 2:
          emitElement(em, bar, ascenderBar, last);
          break;

        case 3:
          emitElement(em, bar, fullBar, last);
          break;

        default:
          break;
      }
    }

    return (em);
  }

  /**
   * Converts the array of digits to a BigNumber.
   *
   * @param number array of digits.
   * @return a BigNumber object.
   */
  private BigNumber toBigNumber(int[] number) {

    BigNumber n = new BigNumber();

    // the starting value depends on how many digits follow the first 20
    switch (number.length - 20) {
      case 0:
        n = new BigNumber("");
        break;
      case 5:
        n = new BigNumber("");
        break;
      case 9:
        n = new BigNumber(lookupStrings[0]);
        break;
      case 11:
        n = new BigNumber(lookupStrings[1]);
        break;
      default:
        break;
    }

    if (number.length - 20 > 0) {
      long w = number[20];
      for (int i = 21; i < number.length; i++) {
        w = (10 * w) + number[i];
      }
      n = BigNumber.add(n, new BigNumber(w));
    }

    /* Step 0 */n = BigNumber.add(BigNumber.multiply(n, new BigNumber(10L)), new BigNumber(number[0]));
    /* Step 1 */n = BigNumber.add(BigNumber.multiply(n, new BigNumber(5L)), new BigNumber(number[1]));

    for (int i = 2; i < 20; i++) {
      n = BigNumber.add(BigNumber.multiply(n, new BigNumber(10L)),
          new BigNumber(number[i]));
    }
    return (n);
  }

  /**
   * Computes an 11-bit checksum for the 13 words.
   *
   * @param words array of 13 words.
   * @return a checksum computed for the 13 words.
   */
  private int computeChecksum(int[] words) {

    int checkSum = 2047;

    for (int i = 0; i < 13; i++) {
      // the first word contributes only its low six bits
      int firstBit = i == 0 ? 2 : 0;
      int shift = i == 0 ? 5 : 3;

      int word = words[i] << shift;
      for (int bit = firstBit; bit < 8; bit++) {
        if (((checkSum ^ word) & 0x400) != 0) {
          checkSum = ((checkSum << 1) ^ 3893);
        }
        else {
          checkSum = (checkSum << 1);
        }
        checkSum = checkSum & 0x7ff;
        word = word << 1;
      }
    }
    return (checkSum);

  }

  /**
   * Sets up the bar at the given position for the given bar type.
   *
   * @param em array of ElementModule objects.
   * @param startPos position of the bar.
   * @param type bar type.
   * @param hidden when true, the bar is not shown.
   * @return the position after the bar.
   */
  private int emitElement(ElementModule[] em, int startPos, int type, boolean hidden) {
    int position = startPos;
    em[position].setOffset(0);

    if (type == fullBar) {
      em[position].setBottomHeight(1);
      em[position].setWidth(elementWidth);
      em[position].setVisible(!hidden);
      position++;
    }
    else if (type == ascenderBar) {
      em[position].setTopHeight(ascenderHeight);
      em[position].setWidth(elementWidth);
      em[position].setVisible(!hidden);
      position++;
    }
    else if (type == descenderBar) {
      em[position].setBottomHeight(descenderHeight);
      em[position].setWidth(elementWidth);
      em[position].setVisible(!hidden);
      position++;
    }
    else {
      em[position].setCenterHeight(trackerHeight);

      em[position].setWidth(elementWidth);
      em[position].setVisible(!hidden);
      position++;
    }

    return position;
  }

  /**
   * Returns a symbol element containing the human readable text.
   *
   * @param data Data stream.
   * @param multi whether or not data is being built in multi-rows.
   * @return symbol element.
   */
  public Element[] buildText(int[] data, boolean multi) {

    String str = DigitsToString.convert(data);
    final Element[] textElement = new Element[1];

    textElement[0] = new Element();
    textElement[0].text = str.substring(0, 2) + " ";
    textElement[0].text = textElement[0].text + str.substring(2, 5) + " ";
    textElement[0].text = textElement[0].text + str.substring(5, 20);
    if (str.length() > 20) {
      textElement[0].text = textElement[0].text + " " + str.substring(20);
    }

    textElement[0].font = textFont;
    return textElement;
  }
}
