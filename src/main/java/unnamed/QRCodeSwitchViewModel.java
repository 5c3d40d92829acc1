/*
 * Copies a city's QR-code display data from a bean into data-binding fields and forwards a city
 * selection to a listener.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pellato.riding.view.busqrcode.bean.QRCodeSwitchBean;

public class QRCodeSwitchViewModel {

    public final ObservableField<String> cityName = new ObservableField<>();
    public final ObservableInt leftImage = new ObservableInt();
    public final ObservableInt iconImage = new ObservableInt();
    public final ObservableField<String> qrcodeName = new ObservableField<>();
    public final ObservableField<String> qrcodeDescription = new ObservableField<>();

    /**
     * Called on each selectCity; a null listener makes that call throw NullPointerException.
     */
    private QRCodeSwitchListener viewModel;


    /**
     * A null bean leaves every field at its default, so the string fields stay null and the image
     * fields stay 0.
     */
    public QRCodeSwitchViewModel(QRCodeSwitchBean bean, QRCodeSwitchListener viewModel) {
        this.viewModel = viewModel;
        if (bean != null) {
            cityName.set(bean.getCityName());
            leftImage.set(bean.getLeftImageView());
            iconImage.set(bean.getIconImageView());
            qrcodeName.set(bean.getQrcodeName());
            qrcodeDescription.set(bean.getQrcodedescription());
        }
    }


    /**
     * Passes the city name currently held in the field, which is null when no bean was given.
     */
    public void selectCity() {
        viewModel.onCitySelected(cityName.get());
    }
}
