package listener

import callback.UploadListener

/** The address of an image the mirror page uploaded. */
interface ImageUploadListener : UploadListener
