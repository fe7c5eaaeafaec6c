/**
 * Dict creates this class after the other loaders and calls nothing on it. The word list is
 * already whole across those loaders and Dict's own calls, so it holds no pairs.
 */
final class DictionaryExtra {
}
