/*
 * Shows bank offices either as markers on a Google map or as a scrolling list, filtered by office
 * type and region. Toolbar buttons and the region spinner only report choices to OfficesViewModel.
 * The view model answers through LiveData events, which this activity renders. setMap and setList
 * both store the latest offices in mBranches, so the map or list adapter can draw them even when
 * it becomes ready after the data. Every observer is attached before onFirstViewAttach starts the
 * loading.
 */
package uz.maroqand.asakamobile.ui.offices

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.data.model.BranchRegion
import uz.maroqand.asakamobile.databinding.ActivityOfficesBinding
import uz.maroqand.asakamobile.dialog.BranchInfoDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.checkPermissionGranted
import uz.maroqand.asakamobile.util.requestPermissionOnActivity
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

/**
 * Implements OnMapReadyCallback so that getMapAsync hands the GoogleMap back to onMapReady.
 */
class OfficesActivity : BaseAppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityOfficesBinding
    /**
     * Stays null until onMapReady runs. setMap checks it to choose between requesting the map
     * again and drawing markers straight away.
     */
    private var mMap: GoogleMap? = null
    /**
     * Built on the first setList call. While it is null, the list view has never been shown.
     */
    private var mAdapter: OfficesListAdapter? = null
    /**
     * Holds a fresh copy of the last list passed to setMap or setList. addMarkerPoints and
     * updateBranchesList read it, including when the map or adapter is created after the data
     * arrived.
     */
    private var mBranches = mutableListOf<Branch>()
    /**
     * clearTypeSelection resets the background of every button in this list, so a new type button
     * must be added here too.
     */
    private lateinit var mTypeButtons: List<TextView>

    /**
     * Set only by setMap. setRegion centres the camera on it.
     */
    private var mRegion: BranchRegion? = null

    private val viewModel: OfficesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfficesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be filled before initObserve, because clearTypeSelection iterates over it as soon
        // as its event is delivered.
        mTypeButtons = listOf<TextView>(
            binding.btnAll,
            binding.btnBranches,
            binding.btnMiniBank,
            binding.btnTerminal,
            binding.btnInfoKiosk
        )

        initView()
        initObserve()

    }

    private fun initView() {

        binding.btnViewList.setOnClickListener { onOfficeListClicked() }
        binding.btnViewMap.setOnClickListener { onOfficeMapClicked() }
        binding.btnToolbarBack.setOnClickListener { onBackPressed() }
        // Type buttons only pass a type constant on. The highlight comes back through the setX and
        // clearTypeSelection events.
        binding.btnAll.setOnClickListener { viewModel.onTypeChanged(Constants.ALL_BRANCHES) }
        binding.btnBranches.setOnClickListener { viewModel.onTypeChanged(Constants.BRANCH) }
        binding.btnMiniBank.setOnClickListener { viewModel.onTypeChanged(Constants.MINIBANK) }
        binding.btnTerminal.setOnClickListener { viewModel.onTypeChanged(Constants.TERMINAL) }
        binding.btnInfoKiosk.setOnClickListener { viewModel.onTypeChanged(Constants.INFOKIOSK) }
        // The map is requested at once, so it is usually ready before the first setMap.
        initializeMap()
    }

    private fun initObserve() {
        viewModel.setVisibleRegionsProgress.observe(this, this::setVisibleRegionsProgress)
        viewModel.setVisibleProgress.observe(this, this::setVisibleProgress)
        viewModel.setRegions.observe(this, this::setRegions)
        viewModel.setMap.observe(this, Observer {
            setMap(it.first, it.second)
        })
        viewModel.setList.observe(this, Observer {
            setList(it.first, it.second)
        })
        viewModel.showBranchInfoDialog.observe(this, this::showBranchInfoDialog)
        viewModel.setAllBranches.observe(this, Observer { setAllBranches() })
        viewModel.setBranches.observe(this, Observer { setBranches() })
        viewModel.setMiniBanks.observe(this, Observer { setMiniBanks() })
        viewModel.setTerminals.observe(this, Observer { setTerminals() })
        viewModel.setInfoKiosks.observe(this, Observer { setInfoKiosks() })
        viewModel.clearTypeSelection.observe(this, Observer { clearTypeSelection() })
        viewModel.showError.observe(this, Observer { showError() })
        // Called last, so that no event from the initial load reaches an unobserved LiveData.
        viewModel.onFirstViewAttach()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Expects R.id.map_view to be a SupportMapFragment. onMapReady runs after each request, and
     * the request is repeated from setMap and after a permission grant.
     */
    private fun initializeMap() {
        (supportFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment)
            .getMapAsync(this)
    }

    private fun initOfficesAdapter() {
        mAdapter = OfficesListAdapter().apply {
            onOfficeItemClick = { viewModel.onBranchClick(it) }
        }
        val layoutManager = LinearLayoutManager(this)

        binding.rvOffices.layoutManager = layoutManager
        binding.rvOffices.adapter = mAdapter

        // setList fills mBranches before creating the adapter, so the first list is shown
        // immediately.
        if (mBranches.isNotEmpty()) {
            updateBranchesList()
        }
    }

    /**
     * Hides the button for the mode being entered and shows the one for the other mode. The two
     * toggles mirror each other.
     */
    private fun onOfficeMapClicked() {
        binding.btnViewMap.visibility = View.INVISIBLE
        binding.btnViewList.visibility = View.VISIBLE
        viewModel.onViewTypeChanged(Constants.MAP_VIEW)
    }

    private fun onOfficeListClicked() {
        binding.btnViewList.visibility = View.INVISIBLE
        binding.btnViewMap.visibility = View.VISIBLE
        viewModel.onViewTypeChanged(Constants.LIST_VIEW)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Asks for permission and stops only when neither fine nor coarse location is granted.
        // Because mMap is assigned first, a later setMap goes straight to addMarkerPoints even
        // when this returns early.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return
        }
        mMap?.isMyLocationEnabled = true
        // Returning true consumes the click, so the map's default behaviour (showing the info
        // window and moving the camera) is skipped. The view model handles the click instead.
        mMap?.setOnMarkerClickListener {
            viewModel.onMarkerClick(it)
            return@setOnMarkerClickListener true
        }

        // Covers the case where setMap delivered offices before the map was ready.
        if (mBranches.isNotEmpty()) {
            addMarkerPoints()
        }
    }

    private fun setVisibleRegionsProgress(visible: Boolean) {
        binding.progressBarRegions.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setVisibleProgress(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inserts an "all regions" entry with a fixed id and fixed coordinates at position 0. The cast
     * means the entry is added to the very list object received, not to a copy.
     */
    private fun setRegions(regions: List<BranchRegion>) {
        val region = BranchRegion()
        region.name = resources.getString(R.string.title_offices_all)
        region.id = 14
        region.latitude = 41.2995
        region.longitude = 69.2401
        (regions as MutableList).add(0, region)
        binding.regionSpinner.setItems(regions)
        binding.regionSpinner.setOnItemSelectedListener(object :
            MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                viewModel.onRegionChanged(item as BranchRegion)
            }
        })
        binding.regionSpinner.setSelectedIndex(0)
    }

    /**
     * Switches to map mode and caches the offices and the region. Markers are drawn only if the
     * map already exists. Otherwise the map is requested again (both permissions granted) or
     * permission is requested.
     */
    private fun setMap(branches: List<Branch>, region: BranchRegion) {
        binding.viewMapContainer.visibility = View.VISIBLE
        binding.rvOffices.visibility = View.GONE
        mBranches = branches.toMutableList()
        mRegion = region
        if (mMap == null) {
            if (
                checkPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                checkPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                initializeMap()
            } else {
                requestLocationPermission()
            }
        } else {
            addMarkerPoints()
        }
    }

    private fun addMarkerPoints() {
        // Removes the previous markers, so that changing the filter replaces them instead of
        // adding to them.
        mMap?.clear()
        mBranches.forEach { branch ->
            val latitude = branch.latitude
            val longitude = branch.longitude
            // Skips offices with a null coordinate or with either coordinate exactly 0.0. For
            // example, (41.3, 0.0) gets no marker.
            if (
                latitude != null && longitude != null &&
                latitude != 0.0 && longitude != 0.0
            ) {
                val lat = LatLng(latitude, longitude)
                // TERMINAL gets the ATM icon and MINIBANK the mini-bank icon. Every other value,
                // including a null type, gets the bank icon.
                val marker = when (branch.type?.toInt()) {
                    Constants.TERMINAL -> getMarkerIcon(
                        this,
                        R.drawable.ic_atm_filled
                    )
                    Constants.MINIBANK -> getMarkerIcon(
                        this,
                        R.drawable.ic_mini_bank_filled
                    )
                    else -> getMarkerIcon(
                        this,
                        R.drawable.ic_bank_filled
                    )
                }
                mMap?.addMarker(
                    MarkerOptions().position(lat)
                        .icon(marker)
                        .title(branch.name)
                )
            }
        }
        // The camera moves even when no office produced a marker.
        setRegion()
    }

    /**
     * Applies the same null and zero rule as the markers, then animates to zoom level 8. With no
     * region set, the camera does not move.
     */
    private fun setRegion() {
        mRegion?.let { region ->
            val latitude = region.latitude
            val longitude = region.longitude
            if (
                latitude != null && longitude != null &&
                latitude != 0.0 && longitude != 0.0
            ) {
                val lat = LatLng(latitude, longitude)
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lat, 8f))
            }
        }
    }

    /**
     * Switches to list mode. The first call only builds the adapter and skips the empty-page
     * handling. Later calls refresh the rows and show or hide the empty-page view.
     */
    private fun setList(branches: List<Branch>, type: Int) {
        binding.viewMapContainer.visibility = View.GONE
        binding.rvOffices.visibility = View.VISIBLE
        mBranches = branches.toMutableList()
        if (mAdapter == null) {
            initOfficesAdapter()
        } else {
            updateBranchesList()
            if (branches.isEmpty()) {
                binding.viewEmptyPage.visibility = View.VISIBLE

                // INFOKIOSK and ALL_BRANCHES fall into the else branch and reuse the branches
                // message.
                when (type) {
                    Constants.BRANCH -> binding.txtEmptyPage.setText(R.string.empty_branches)
                    Constants.MINIBANK -> binding.txtEmptyPage.setText(R.string.empty_mini_banks)
                    Constants.TERMINAL -> binding.txtEmptyPage.setText(R.string.empty_terminals)
                    else -> {
                        binding.txtEmptyPage.setText(R.string.empty_branches)
                    }
                }
            } else {
                binding.viewEmptyPage.visibility = View.GONE
            }
        }
    }

    /**
     * The negative button starts navigation, passing longitude before latitude, and does nothing
     * if either value is null. The positive button dials the office phone.
     */
    private fun showBranchInfoDialog(item: Branch) {
        BranchInfoDialog.Builder(this)
            .setInfo(item)
            .setNegativeButton {
                val longitude = item.longitude
                val latitude = item.latitude
                if (longitude != null && latitude != null) {
                    Navigator.openNavigator(this, longitude, latitude)
                }
            }
            .setPositiveButton { Navigator.callToSupport(this, item.phone!!) }
            .show()
    }

    /**
     * Hands over the shared mBranches list and redraws every row.
     */
    private fun updateBranchesList() {
        mAdapter?.setBranchList(mBranches)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The setX handlers only paint their own button red. Other buttons are reset only by
     * clearTypeSelection.
     */
    private fun setAllBranches() {
        binding.btnAll.setBackgroundResource(R.drawable.bg_rounded_red_40)
    }

    private fun setBranches() {
        binding.btnBranches.setBackgroundResource(R.drawable.bg_rounded_red_40)
    }

    private fun setMiniBanks() {
        binding.btnMiniBank.setBackgroundResource(R.drawable.bg_rounded_red_40)
    }

    private fun setTerminals() {
        binding.btnTerminal.setBackgroundResource(R.drawable.bg_rounded_red_40)
    }

    private fun setInfoKiosks() {
        binding.btnInfoKiosk.setBackgroundResource(R.drawable.bg_rounded_red_40)
    }

    /**
     * Returns all five type buttons to the unselected background.
     */
    private fun clearTypeSelection() {
        mTypeButtons.forEach {
            it.setBackgroundResource(R.drawable.bg_rounded_gradient_10)
        }
    }

    /**
     * The dialog cannot be cancelled, so its single button is the only way out, and that button
     * leaves the activity through onBackPressed.
     */
    private fun showError() {
        AlertDialog.Builder(this)
            .setDialogTitle(R.string.error_default)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back) {
                it.dismiss()
                onBackPressed()
            }
            .show()
    }

    /**
     * Requests both permissions together under REQUEST_CODE_LOCATION, which
     * onRequestPermissionsResult matches.
     */
    private fun requestLocationPermission() {
        requestPermissionOnActivity(
            this,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            Constants.REQUEST_CODE_LOCATION
        )
    }

    /**
     * If either permission was granted, the map is requested again so that onMapReady repeats its
     * check. An empty or fully denied result only shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.REQUEST_CODE_LOCATION ->
                // The result arrays are empty when the request was cancelled
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    initializeMap()
                } else {
                    Toast.makeText(
                        this,
                        "You must give permissions to use this app. App is exiting.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. setBounds makes it fill
     * the bitmap, so a 48×48 drawable becomes a 48×48 marker icon.
     */
    private fun getMarkerIcon(context: Context, vectorResId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, vectorResId)!!
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
