package unnamed

/**
 * 扫码业务（申办扫码用的名字）
 */
interface IQrCodeScan : QrCodeScan
