/*
 * Turns each path into a content URI and builds one share intent from them. A single file goes out
 * with ACTION_SEND and several with ACTION_SEND_MULTIPLE. The intent is wrapped in a chooser that
 * starts as a new task. The public entry points differ only in MIME type and in the optional
 * subject.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.elvivan.module.common.bean.HomeRecycleViewBean
import java.io.File

/**
 * System share of saved pictures, videos and files: hands their content URIs (through the app's
 * FileProvider) to the share chooser.
 */
object ShareUtils {

    @JvmStatic
    @JvmOverloads
    fun shareImages(context: Context, paths: List<String>, bean: HomeRecycleViewBean? = null) {
        share(context, paths, "image/*", bean?.ai_name)
    }

    @JvmStatic
    fun shareImage(context: Context, path: String) = share(context, listOf(path), "image/*", null)

    @JvmStatic
    fun shareVideo(context: Context, path: String) = share(context, listOf(path), "video/*", null)

    @JvmStatic
    fun shareFiles(context: Context, paths: List<String>) = share(context, paths, "*/*", null)

    private fun share(context: Context, paths: List<String>, type: String, subject: String?) {
        // An empty list gives no URIs, so it falls to the ACTION_SEND_MULTIPLE branch with an
        // empty stream list.
        val uris = ArrayList<Uri>(paths.map { uriOf(context, it) })
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = type
        // Only a non-empty subject is added; shareImages takes it from the bean's ai_name.
        if (!subject.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // Lets the app chosen by the user read the content URIs, which it could not open as plain
        // file paths.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "分享")
        // Needed when the context is not an Activity, since starting an activity from such a
        // context requires a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * The authority is the package name plus ".fileprovider"; FileProvider throws
     * IllegalArgumentException for a file outside its configured paths.
     */
    private fun uriOf(context: Context, path: String): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
}
