/*
 * Two View extension functions send a Bitmap out of the app as a PNG. saveBitmap stores it in the
 * shared picture collection and shows a toast. shareBitmap writes it to the app's external cache
 * and hands a FileProvider content URI to a system share chooser. saveBitmap picks its path by API
 * level: on Android 10 and later it uses a MediaStore insert, and before that it writes a file
 * directly and then runs a media scan, which first needs the storage write permission. Both
 * functions take their context from the receiver view.
 */
package com.callalin.delivery

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import lib.page.core.util.CLog

/**
 * The receiving view stays disabled from here until the end of the call in every branch, including
 * the branch that only requests permissions.
 */
fun View.saveBitmap(bitmap: Bitmap) {
    isEnabled = false

    CLog.d("JDOE","ImageExtension 실행")

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val timeStamp = System.currentTimeMillis()
        val name = "picture"
        // The millisecond timestamp keeps names distinct; for example, at 1234 ms the name is
        // picture1234.png.
        val fileName = name + timeStamp + ".png"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ImageSave")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // IS_PENDING 1 keeps the new item hidden from other apps while its bytes are written,
        // until the update below sets it back to 0.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)

        // insert returns null when the row cannot be created, and the whole write is then skipped.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if(uri != null){
            try {
                val descriptor = context.contentResolver.openFileDescriptor(uri, "w", null)

                if (descriptor != null) {
                    val fos = FileOutputStream(descriptor.fileDescriptor)
                    // Quality 100 is ignored for PNG, which is lossless. The stream is closed
                    // before the pending flag is cleared, so the item is published only after its
                    // bytes are flushed.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.close()
                    // values is cleared so the update changes only IS_PENDING and does not set the
                    // path, name or type again.
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    context.contentResolver.update(uri, values, null, null)
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        Toast.makeText(
            this.context,
            this.resources.getString(com.callalin.delivery.R.string.txt_image_save),
            Toast.LENGTH_SHORT
        ).show()

    } else {
        val permissionCheck = ContextCompat.checkSelfPermission(
            this.context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Below Android 10, writing under the public storage root needs WRITE_EXTERNAL_STORAGE
        // granted at runtime.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

            val timeStamp = System.currentTimeMillis()
            val file = "${timeStamp}" + ".png"

            val path =
                Environment.getExternalStorageDirectory().absolutePath + "/DCIM/imageSave"

            val myDir = File(path)
            if (!myDir.exists()) {
                // mkdirs also creates any missing parent folders. Its false result is not checked,
                // so a failure shows up later as a FileNotFoundException caught below.
                myDir.mkdirs()
            }

            try {
                val fileSave = File("$myDir/$file")
                fileSave.createNewFile()
                val out = FileOutputStream(fileSave)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                // The scan broadcast asks the media scanner to index the new file so gallery apps
                // can list it.
                context?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileSave)))

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Toast.makeText(
                this.context,
                this.resources.getString(com.callalin.delivery.R.string.txt_image_save),
                Toast.LENGTH_SHORT
            ).show()

        } else {
            val permission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // This branch only asks for the permissions, with request code 1, and does not save
            // the bitmap on this call. It throws ClassCastException if the view's context is not
            // an Activity.
            ActivityCompat.requestPermissions(context as Activity, permission, 1)
        }
    }
    // 버튼 활성화
    isEnabled = true
}

fun View.shareBitmap(bitmap: Bitmap) {
    // Each share overwrites the same picture.png in the my_images folder under the external cache.
    val my_images_dir = File(context?.externalCacheDir, "my_images/")
    my_images_dir.mkdirs()

    val mFile = File(my_images_dir, "picture" + ".png")

    try {
        val outputStream = FileOutputStream(mFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, outputStream)
        outputStream.flush()
        outputStream.close()

    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // The authority is the package name plus .provider. FileProvider throws
    // IllegalArgumentException if no provider with that authority is declared or if its paths do
    // not cover this file.
    val content = FileProvider.getUriForFile(
        context,
        context.applicationContext?.packageName + ".provider",
        mFile
    )

    val sendIntent = Intent(Intent.ACTION_SEND)
    // NEW_TASK lets startActivity run from a non-Activity context, and the read grant lets the
    // chosen app open the content URI without storage permission.
    sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    sendIntent.putExtra(Intent.EXTRA_STREAM, content)
    sendIntent.type = "image/png"
    context.startActivity(Intent.createChooser(sendIntent, "Share with"))
}
