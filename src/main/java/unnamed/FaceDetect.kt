/*
 * Builds the vendor's auth service lazily on the first init, then calls its init on every call, so
 * later vendor arguments are ignored.
 */
package unnamed

open class FaceDetect {
    private var faceDetect: IAuthService? = null

    private val faceDetectFactoryLazy =
        lazy { FaceDetectFactory() }

    private fun getFaceDetectFactory() = faceDetectFactoryLazy.value

    fun init(vendor: FaceDetectVendor) {
        if (faceDetect == null) {
            faceDetect = getFaceDetectFactory().providerService(vendor)
        }
        faceDetect?.init()
    }

}
