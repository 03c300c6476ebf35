/*
 * Copies a stream into a content Uri through the app ContentResolver. It copies in 1024-byte
 * chunks, closes both streams on every path, and emits true on success or a typed Throwable on
 * failure.
 */
package uz.maroqand.asakamobile.data.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.InputStream

import uz.maroqand.asakamobile.util.AppUtils

class FileServiceImpl(context: Context) : FileService {

    private val contentResolver: ContentResolver = context.contentResolver

    override fun cacheFile(inputStream: InputStream, destinationUri: Uri): Single<Boolean> {
        // The stream opens when cacheFile is called, not on subscription, so a null result is only
        // reported once the Single runs.
        val fos = contentResolver.openOutputStream(destinationUri)

        return Single.create<Boolean> { emitter ->
            if (fos == null) {
                emitter.onError(FileOutputStreamIsNullException())
                inputStream.close()
                return@create
            }
            val buf = ByteArray(1024)
            var len: Int
            try {
                // read returns -1 at end of stream, and only len bytes of the last chunk are
                // written.
                while (inputStream.read(buf).also { len = it } != -1) {
                    fos.write(buf, 0, len)
                }
            } catch (e: IOException) {
                AppUtils.printStackTraceIfDebug(e)
                emitter.onError(FileReadWriteException())
                fos.close()
                inputStream.close()
                return@create
            }
            fos.close()
            inputStream.close()
            emitter.onSuccess(true)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
