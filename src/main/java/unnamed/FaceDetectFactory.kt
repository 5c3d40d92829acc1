/*
 * Picks an IAuthService for a vendor, and WI_AUTH, null or any other vendor all yield
 * RealNameAuthService.
 */
package unnamed

class FaceDetectFactory {
  fun providerService(vendor: FaceDetectVendor?): IAuthService {
    return if (vendor == FaceDetectVendor.WI_AUTH) {
        RealNameAuthService()
      } else {
      getDefaultVendor()
    }
  }
  private fun getDefaultVendor(): IAuthService {
    return RealNameAuthService()
  }
}
