/*
 * Holds the state of one encoding pass: the message as chars 0 to 255, the codewords written so
 * far, the read position and the symbol chosen so far. Encoders read with getCurrentChar, move pos
 * themselves, append with writeCodeword and set newEncoding to ask for a mode change.
 */
package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final StringBuilder codewords;
    public final String msg;
    public SymbolShapeHint shapeHint;
    public SymbolInfo symbolInfo;
    public int newEncoding;
    public int pos;
    public int skipAtEnd;

    public EncoderContext(String msg) {
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0, count = bytes.length; i < count; i++) {
            // Masking turns the signed byte into 0 to 255, so byte -23 becomes char 233.
            char ch = (char) (bytes[i] & 0xff);
            // a '?' that was not in the input marks a character ISO-8859-1 cannot hold
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.msg = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        // -1 means no mode change has been asked for yet.
        newEncoding = -1;
    }

    public final boolean hasMoreCharacters() {
        // With a 10-character message and skipAtEnd 2, this is true while pos is below 8.
        return pos < msg.length() - skipAtEnd;
    }

    public final void updateSymbolInfo(int len) {
        // A new lookup happens only when there is no symbol yet or len no longer fits, so the
        // chosen symbol never shrinks.
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len, shapeHint);
        }
    }

    public final int getCodewordCount() {
        return codewords.length();
    }

    public final char getCurrentChar() {
        return msg.charAt(pos);
    }

    public final void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
