/*
 * Copies an input stream into a content Uri, with the outcome reported through a Single.
 */
package uz.maroqand.asakamobile.data.file

import android.net.Uri

import io.reactivex.Single

import java.io.InputStream

interface FileService {

    fun cacheFile(inputStream: InputStream, destinationUri: Uri): Single<Boolean>

}
