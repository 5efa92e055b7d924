package com.telvinor.plot.utils

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object FilePathUtils {

    /**
     * The local file as the "file" part of a multipart upload, typed from its name.
     */
    fun getMultiPartFile(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        // An unknown or missing extension gives null, so the generic binary type is sent instead.
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        val body = RequestBody.create(MediaType.parse(type), file)
        return MultipartBody.Part.createFormData("file", file.name, body)
    }
}
