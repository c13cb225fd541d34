// Stand-in for androidx.emoji (not served by any registry here): only the members this app calls.
package androidx.emoji.text;

/** Keeps the one process-wide instance; the platform font draws the emoji. */
public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private EmojiCompat() {}

    /** The first call wins, later calls return the existing instance. */
    public static synchronized EmojiCompat init(Config config) {
        if (instance == null) instance = new EmojiCompat();
        return instance;
    }

    public abstract static class Config {
        protected Config() {}
    }
}
