package unnamed

import javax.inject.Inject

/**
 * 申办扫码（busiType 1）：已有学生卡的手表，查设备是否支持发卡后进入申办成功页；见 ApplyQrCodeScan。
 */
class ApplyQrCodeScanner @Inject constructor() : QrCodeScan by ApplyQrCodeScan()
