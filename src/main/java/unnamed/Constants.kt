/*
 * Size constants: buffers default to 4096, blocks default to 8192 with minimum 512.
 */
package unnamed

const val DEFAULT_BUFFER_SIZE = 4096
internal const val DEFAULT_BLOCK_SIZE = 8192
internal const val MINIMUM_BLOCK_SIZE = 512
