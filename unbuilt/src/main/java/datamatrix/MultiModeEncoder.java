/*
 * Turns characters into codeword values in one of two ways, chosen by mode. In mode 0, l writes
 * one value or a shift value plus a value; in other modes it takes only a small set of characters,
 * one value each. e and n have their own handling only in mode 1; other modes leave both to the
 * superclass.
 */
package datamatrix;

import com.google.android.gms.internal.ads.qm;

import common.CoroutineLauncher;

public final class MultiModeEncoder extends qm {

    @Override
    public final int m() {
        // e compares this number with countAhead's answer to decide whether to stay in this mode.
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final int l(char c, StringBuilder sb) {
        switch (mode) {
            case 0:
                if (c == ' ') {
                    sb.append('\3');
                    return 1;
                }
                // Digits map to 4 to 13 and lower-case letters to 14 to 39, so '7' gives 11 and
                // 'a' gives 14.
                if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 48 + 4));
                    return 1;
                }
                if (c >= 'a' && c <= 'z') {
                    sb.append((char) (c - 97 + 14));
                    return 1;
                }

                // everything else is written as a shift prefix followed by its value
                if (c < ' ') {
                    sb.append('\0');
                    sb.append(c);
                    return 2;
                }
                // Shift 1 covers three runs of punctuation: '!' to '/' give 0 to 14, ':' to '@'
                // give 15 to 21, and '[' to '_' give 22 to 26.
                if (c >= '!' && c <= '/') {
                    sb.append('\1');
                    sb.append((char) (c - 33));
                    return 2;
                }
                if (c >= ':' && c <= '@') {
                    sb.append('\1');
                    sb.append((char) (c - 58 + 15));
                    return 2;
                }
                if (c >= '[' && c <= '_') {
                    sb.append('\1');
                    sb.append((char) (c - 91 + 22));
                    return 2;
                }
                // Shift 2 covers '`' as 0, 'A' to 'Z' as 1 to 26 and '{' to DEL as 27 to 31, so
                // 'B' is written as 2 then 2.
                if (c == '`') {
                    sb.append('\2');
                    sb.append((char) (c - 96));
                    return 2;
                }
                if (c >= 'A' && c <= 'Z') {
                    sb.append('\2');
                    sb.append((char) (c - 65 + 1));
                    return 2;
                }
                if (c >= '{' && c <= '\177') {
                    sb.append('\2');
                    sb.append((char) (c - 123 + 27));
                    return 2;
                }

                // characters above 127 are shifted down and encoded again
                sb.append("\1\36");
                // Char 233 writes 1 and 30, then recurses on 105 ('i'), which adds 22, so the call
                // returns 3.
                return 2 + l((char) (c - 128), sb);
            default:
                // Only CR, space, '*', '>', digits (4 to 13) and upper-case letters (14 to 39) are
                // accepted; 'B' gives 15.
                if (c == '\r') {
                    sb.append('\0');
                } else if (c == ' ') {
                    sb.append('\3');
                } else if (c == '*') {
                    sb.append('\1');
                } else if (c == '>') {
                    sb.append('\2');
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 48 + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) (c - 65 + 14));
                } else {
                    CoroutineLauncher.throwUnsupported(c);
                    throw null;
                }
                return 1;
        }
    }

    @Override
    public final void n(EncoderContext context, StringBuilder buffer) {
        switch (mode) {
            case 1:
                context.updateSymbolInfo(context.getCodewordCount());
                // available is the number of codewords the chosen symbol still has room for.
                int available = context.symbolInfo.capacity - context.getCodewordCount();
                int count = buffer.length();
                // Each character adds exactly one value in this mode, so stepping pos back by the
                // buffer length gives those characters back to be read again.
                context.pos -= count;
                // write the unlatch codeword unless the remaining input exactly fills the symbol
                if (context.msg.length() - context.skipAtEnd - context.pos > 1 || available > 1
                        || context.msg.length() - context.skipAtEnd - context.pos != available) {
                    // The unlatch is left out only when the remaining characters and the free
                    // codewords are both 1 or both 0.
                    context.writeCodeword('\376');
                }
                if (context.newEncoding < 0) {
                    context.newEncoding = 0;
                }
                break;
            default:
                super.n(context, buffer);
                break;
        }
    }

    @Override
    public final void e(EncoderContext context) {
        switch (mode) {
            case 1:
                StringBuilder buffer = new StringBuilder();
                while (context.hasMoreCharacters()) {
                    char c = context.getCurrentChar();
                    context.pos++;

                    l(c, buffer);

                    // One value per character means this check comes after every third character,
                    // so a mode change is considered only at a whole group of three.
                    if ((buffer.length() % 3) == 0) {
                        qm.p(context, buffer);
                        int newMode = CoroutineLauncher.countAhead(context.msg, context.pos, m());
                        if (newMode != m()) {
                            context.newEncoding = 0;
                            // break leaves only the while loop; n still runs afterwards to close
                            // the mode.
                            break;
                        }
                    }
                }
                n(context, buffer);
                break;
            default:
                super.e(context);
                break;
        }
    }

    /**
     * m and l test for 0 while n and e test for 1, so mode 1 takes the non-zero branch of m and l.
     */
    public final int mode;

    public MultiModeEncoder(int mode) {
        super(26);
        this.mode = mode;
    }
}
