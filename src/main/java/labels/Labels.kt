package labels

/** A {key} placeholder in a destination label; group 1 is the key. */
val KEY_PATTERN = Regex("\\{(\\w+)\\}")
