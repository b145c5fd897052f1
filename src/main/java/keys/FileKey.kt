package keys

/**
 * The key of a stored file.
 */
class FileKey(val name: String)
