/*
 * A message-less Throwable that cacheFile emits when no output stream opens.
 */
package uz.maroqand.asakamobile.data.file

class FileOutputStreamIsNullException : Throwable()
