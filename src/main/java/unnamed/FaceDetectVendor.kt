package unnamed

/**
 * 人脸认证的提供方；目前只有微警（WI_AUTH）。
 */
enum class FaceDetectVendor {
    WI_AUTH
}
