/*
 * Hosts a zxing-android-embedded DecoratedBarcodeView and hands the scanning to a CaptureManager.
 * The manager reads the scan settings from the starting intent, runs the decoding and finishes the
 * activity with the result. Each lifecycle, state and permission callback is forwarded to the
 * manager after the superclass call, so capture must exist before onResume, which is why onCreate
 * builds it last. The torch button only asks the view to switch. The TorchListener callbacks then
 * set torchOn and the icon, so the flag follows what the camera reported.
 */
package uz.maroqand.asakamobile.widget.qr_scanner

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityQrScannerBinding

/**
 * The QR scanner screen that ScanOptions.setCaptureActivity names: the camera under the app's
 * viewfinder, a back button and a flashlight switch. The scanned code goes back as the result
 * that ScanContract reads.
 */
class ScanActivity : AppCompatActivity(), DecoratedBarcodeView.TorchListener {

    private lateinit var binding: ActivityQrScannerBinding
    private lateinit var capture: CaptureManager
    /**
     * Written only by onTorchOn and onTorchOff; the flashlight button reads it to choose the
     * direction of the switch.
     */
    private var torchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.zxingBarcodeScanner.setTorchListener(this)
        binding.btnToolbarBack.setOnClickListener { finish() }
        // On devices without a flash the button is hidden, so it never offers a switch that can't
        // work.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.layoutFlashlight.setOnClickListener {
                if (torchOn) binding.zxingBarcodeScanner.setTorchOff() else binding.zxingBarcodeScanner.setTorchOn()
            }
        } else {
            binding.layoutFlashlight.visibility = View.GONE
        }

        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        // The saved state is passed on so the manager can restore what it wrote in
        // onSaveInstanceState.
        capture.initializeFromIntent(intent, savedInstanceState)
        // Starts decoding; the manager handles the result.
        capture.decode()
    }

    override fun onTorchOn() {
        torchOn = true
        binding.imgFlashIcon.setImageResource(R.drawable.ic_flashlight_on)
    }

    override fun onTorchOff() {
        torchOn = false
        binding.imgFlashIcon.setImageResource(R.drawable.ic_flashlight_off)
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the camera permission answer reaches the manager as well.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Keys the scanner view handles are consumed there; any other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
}
