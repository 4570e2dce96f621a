/*
 * Declares an empty class that the repository takes in its constructor.
 */
package watermark.repository

class WatermarkDataSource
