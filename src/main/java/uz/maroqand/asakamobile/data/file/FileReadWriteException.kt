/*
 * A message-less Throwable that cacheFile emits after a copy IOException.
 */
package uz.maroqand.asakamobile.data.file

class FileReadWriteException : Throwable()
