package lib.page.core

/** A background photo the user saved, shown by its image file's path. */
class SavedBackground(@JvmField val imageFilePath: String?)
