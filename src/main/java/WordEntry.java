/**
 * One dictionary record: an English word and its French translation, as passed to
 * Dict.loadrecords. The reverse search also stores swapped pairs, with the French text as word.
 */
final class WordEntry {

    private String word;
    private String translation;

    public WordEntry(String word, String translation) {
        this.word = word;
        this.translation = translation;
    }

    public String getWord() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }
}
