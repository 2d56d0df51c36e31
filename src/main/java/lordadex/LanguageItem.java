package lordadex;

/**
 * One language of the language list: its code (as stored under "lang"), its name and its flag.
 */
public final class LanguageItem {
    public final String code;
    public final String name;
    public final int flagRes;

    public LanguageItem(String code, String name, int flagRes) {
        this.code = code;
        this.name = name;
        this.flagRes = flagRes;
    }
}
