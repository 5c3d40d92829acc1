/*
 * Static setters, one per field, that write four QrCodeScan implementations into XtcScanActivity;
 * the @InjectedFieldSignature on each names the field it fills.
 */
package unnamed;

import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of XtcScanActivity (mActivationQrCodeScan, mRechargeQrCodeScan, mApplyQrCodeScan, mLossReportQrCodeScan) once it has been built.
 */
@DaggerGenerated
public final class XtcScanActivity_MembersInjector {
  /**
   * The private constructor leaves only static use.
   */
  private XtcScanActivity_MembersInjector() {
  }

  /**
   * Method and field names differ here: injectCardReader fills mActivationQrCodeScan.
   */
  @InjectedFieldSignature("com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity.mActivationQrCodeScan")
  public static void injectCardReader(XtcScanActivity instance, QrCodeScan qrCodeScan) {
    // Each call assigns the field directly and replaces any earlier value, so the field cannot be
    // private.
    instance.mActivationQrCodeScan = qrCodeScan;
  }

  /**
   * injectRechargeScanner fills mRechargeQrCodeScan with the same plain assignment.
   */
  @InjectedFieldSignature("com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity.mRechargeQrCodeScan")
  public static void injectRechargeScanner(XtcScanActivity instance, QrCodeScan qrCodeScan) {
    instance.mRechargeQrCodeScan = qrCodeScan;
  }

  @InjectedFieldSignature("com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity.mApplyQrCodeScan")
  public static void injectApplyScanner(XtcScanActivity instance, QrCodeScan qrCodeScan) {
    instance.mApplyQrCodeScan = qrCodeScan;
  }

  @InjectedFieldSignature("com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity.mLossReportQrCodeScan")
  public static void injectLossReportScanner(XtcScanActivity instance, QrCodeScan qrCodeScan) {
    instance.mLossReportQrCodeScan = qrCodeScan;
  }
}
