package com.telvinor.plot.ui.area.management.step1

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.telvinor.plot.R
import com.telvinor.plot.base.BaseFragment
import com.telvinor.plot.databinding.FragmentAreaManageStep1Binding
import com.telvinor.plot.databinding.MarkerViewBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.PrivateAreaTypes
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.ui.area.management.IAreaCallBacks
import com.telvinor.plot.utils.CustomToast
import com.telvinor.plot.utils.LocationUtils
import com.telvinor.plot.utils.ViewModelProviderFactory
import com.telvinor.plot.utils.stringcolor.ColorUtil
import com.telvinor.plot.utils.stringcolor.IntegerUtil
import com.telvinor.plot.utils.stringcolor.StringUtil
import com.telvinor.plot.views.BitmapGenerator

import kotlinx.android.synthetic.main.fragment_area_manage_step1.*

import okhttp3.ResponseBody

class AreaManageStep1Fragment : BaseFragment<AreaManageStep1VM, FragmentAreaManageStep1Binding>(),
        OnMapReadyCallback {
    /**
     * Assigned only in getViewModel, so saveOrUpdate depends on getViewModel having run first.
     */
    lateinit var areaManageStep1VM: AreaManageStep1VM
    lateinit var areaDetailDto: AreaDetailDto
    var googleMap: GoogleMap? = null
    /**
     * Matched in onActivityResult to recognise the result of the autocomplete overlay.
     */
    private val PLACE_AUTOCOMPLETE_REQUEST_CODE = 1

    override fun getViewModel(): AreaManageStep1VM {
        areaManageStep1VM = ViewModelProviderFactory.getAreaManageStep1VM(this)
        return areaManageStep1VM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_area_manage_step1
    }

    /**
     * Returns the fragment itself so the DTO can be supplied in the same expression that creates
     * it.
     */
    fun setValues(_areaDetailDto: AreaDetailDto): AreaManageStep1Fragment {
        areaDetailDto = _areaDetailDto
        return this
    }

    override fun initGui(_binding: FragmentAreaManageStep1Binding) {
        etPayment1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Jump to the second payment field once the prefix is complete
                if (s!!.length == IntegerUtil.get(R.integer.payment1MaxLength)) {
                    etPayment2!!.requestFocus()
                    // Places the cursor after any existing text in the second field, so further
                    // typing appends to it.
                    etPayment2!!.setSelection(etPayment2.text.length)
                }
            }
        })
        // A null name is shown as an empty field.
        etName.setText(if (areaDetailDto.name == null) "" else areaDetailDto.name)
        // type must be non-null here, because it is unwrapped both for the label and as the
        // preselected dialog item.
        tvParkingTypeSelector.setText(PrivateAreaTypes.getInString(areaDetailDto.type!!))
        tvParkingTypeSelector.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val items = PrivateAreaTypes.getInList()

                val builder = AlertDialog.Builder(context!!)
                builder.setTitle(StringUtil.get(R.string.please_select_parking_type).toString())
                builder.setNegativeButton(StringUtil.get(R.string.cancel).toString()) { dialog, which -> dialog.dismiss() }

                // The stored type doubles as the checked position, so type values are positions in
                // PrivateAreaTypes.getInList(). Picking an item stores its position as the new
                // type and refreshes the label at once, without waiting for isValid.
                builder.setSingleChoiceItems(StringUtil.listToCharSequence(items), areaDetailDto.type!!, DialogInterface.OnClickListener {
                    dialog, which ->
                    areaDetailDto.type = which
                    tvParkingTypeSelector.setText(PrivateAreaTypes.getInString(areaDetailDto.type!!))
                    dialog.dismiss()
                })

                builder.show()
            }
        })

        etLots.setText("")
        // capacity is written back into the field only when it is set and non-zero,
        // so a null or 0 capacity leaves the field blank.
        if (areaDetailDto.capacity != null && areaDetailDto.capacity != 0) {
            etLots.setText(areaDetailDto.capacity.toString())
        }
        etPrice.setText("")
        // A price of exactly 0.0 leaves the field blank, while 2.5 is shown as "2.5".
        if (areaDetailDto.price != 0.0) {
            etPrice.setText(areaDetailDto.price.toString())
        }
        etConditions.setText(if (areaDetailDto.rules == null) "" else areaDetailDto.rules)
        etPayment1.setText(if (areaDetailDto.accountNoPrefix == null) "" else areaDetailDto.accountNoPrefix)
        etPayment2.setText(if (areaDetailDto.accountNo == null) "" else areaDetailDto.accountNo)
        tvAddress.text = if (areaDetailDto.address == null) "" else areaDetailDto.address
        tvAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Any exception while building or launching the intent is caught and ignored, so
                // the tap then has no visible effect.
                try {
                    // ADDRESS and LAT_LNG are requested because onActivityResult reads both from
                    // the returned Place.
                    val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

                    // Start the autocomplete intent.
                    val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                            .setTypeFilter(TypeFilter.ADDRESS)
                            .build(requireContext())
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)
                } catch (e: Exception) {
                }
            }
        })
        // The address can only be picked while the area is not yet saved
        tvAddress.isClickable = TextUtils.isEmpty(areaDetailDto.id)
        // The map loads asynchronously; onMapReady then draws the stored location.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Handles only the autocomplete request. On success it writes the address and coordinates
     * straight into the DTO, so isValid only needs to check that an address is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    val address = place.address.toString()
                    // When the place has no coordinates, both latitude and longitude fall back to
                    // 0.0, and the marker is then placed at 0,0.
                    val lat: Double = place.latLng?.let { place.latLng!!.latitude } ?: 0.toDouble()
                    val lng: Double = place.latLng?.let { place.latLng!!.longitude } ?: 0.toDouble()
                    tvAddress.text = address
                    areaDetailDto.address = address
                    areaDetailDto.latitude = lat
                    areaDetailDto.longitude = lng
                    showOnMap(areaDetailDto.latitude, areaDetailDto.longitude)
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data!!)
            }
        }
    }

    /**
     * Validation runs first and also copies the typed values into the DTO. On failure the callback
     * gets false and no request is made.
     */
    fun saveOrUpdate(iAreaCallBacks: IAreaCallBacks) {
        if (!isValid()) {
            iAreaCallBacks.todoAfter(false)
            return
        }
        // An empty id marks an area that has not been created yet; otherwise the existing area is
        // updated.
        if (TextUtils.isEmpty(areaDetailDto.id)) {
            areaManageStep1VM.addArea(areaDetailDto).observe(this, object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    if (o is AreaDetailDto) {
                        // Copies the server's returned area into the same instance passed to
                        // setValues, so that object reflects the created area.
                        areaDetailDto.cloneFrom(o)
                        iAreaCallBacks.todoAfter(true)
                    } else if (o is ErrorDto) {
                        iAreaCallBacks.todoAfter(false)
                        // When the error already produced an alert, the toast is skipped so the
                        // user is not told twice.
                        if (!o.alertShown)
                            CustomToast.error(context!!, StringUtil.get(R.string.area_not_created).toString())
                    }
                }
            })
        } else {
            areaManageStep1VM.updateArea(areaDetailDto).observe(this, object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // A successful update is signalled by a raw ResponseBody, and the DTO is not
                    // refreshed from it.
                    if (o is ResponseBody) {
                        iAreaCallBacks.todoAfter(true)
                    } else if (o is ErrorDto) {
                        iAreaCallBacks.todoAfter(false)
                        if (!o.alertShown)
                            CustomToast.error(context!!, StringUtil.get(R.string.area_not_updated).toString())
                    }
                }
            })
        }
    }

    /**
     * Every check runs even after an earlier one fails, so all invalid fields are highlighted
     * together. Each label's error mark is cleared before its check so that corrected fields lose
     * it. Fields that pass are written into the DTO even when the overall result is false.
     */
    private fun isValid(): Boolean {
        var validated = true
        ColorUtil.removeError(tvName)
        if (TextUtils.isEmpty(etName.text)) {
            ColorUtil.setError(tvName)
            validated = false
        } else
            areaDetailDto.name = etName.text.toString()

        ColorUtil.removeError(tvLots)
        if (TextUtils.isEmpty(etLots.text)) {
            ColorUtil.setError(tvLots)
            validated = false
        } else
            try {
                areaDetailDto.capacity = etLots.text.toString().toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        ColorUtil.removeError(tvPrice)
        if (TextUtils.isEmpty(etPrice.text)) {
            ColorUtil.setError(tvPrice)
            validated = false
        } else
            try {
                // Text that is not a number, such as "1,5", marks the price label and fails
                // validation.
                areaDetailDto.price = etPrice.text.toString().toDouble()
            } catch (e: NumberFormatException) {
                ColorUtil.setError(tvPrice)
                validated = false
            }

        // Conditions are optional; an empty field leaves the current rules value unchanged.
        if (!TextUtils.isEmpty(etConditions.text))
            areaDetailDto.rules = etConditions.text.toString()
        ColorUtil.removeError(tvPayment)
        if (TextUtils.isEmpty(etPayment1.text)) {
            ColorUtil.setError(tvPayment)
            validated = false
        } else
            areaDetailDto.accountNoPrefix = etPayment1.text.toString()
        ColorUtil.removeError(tvPayment2Title)
        if (TextUtils.isEmpty(etPayment2.text)) {
            ColorUtil.setError(tvPayment2Title)
            validated = false
        } else
            areaDetailDto.accountNo = etPayment2.text.toString()
        ColorUtil.removeError(tvAddressTitle)
        // The address is only checked for presence here, because onActivityResult already stored
        // it.
        if (TextUtils.isEmpty(tvAddress.text)) {
            ColorUtil.setError(tvAddressTitle)
            validated = false
        }
        return validated
    }

    /**
     * If the DTO already has coordinates, the marker is drawn as soon as the map is ready.
     */
    override fun onMapReady(_googleMap: GoogleMap?) {
        googleMap = _googleMap
        showOnMap(areaDetailDto.latitude, areaDetailDto.longitude)
    }

    /**
     * Does nothing until both the map and the coordinates exist. onMapReady and onActivityResult
     * both call it, so whichever happens later draws the marker.
     */
    private fun showOnMap(lat: Double?, lon: Double?) {
        if (googleMap != null && lat != null && lon != null) {

            // A null parent is used because the view is only rendered into a bitmap and never
            // attached to the layout.
            @SuppressLint("InflateParams") val markerView = layoutInflater.inflate(R.layout.marker_view, null)
            val binding = DataBindingUtil.bind<MarkerViewBinding>(markerView)!!
            binding.ivMarker.setImageResource(R.drawable.ic_plot_logo_pin)
            // INVISIBLE hides the value text but keeps its space in the marker layout.
            binding.tvValue.visibility = View.INVISIBLE
            // The marker position is read from the DTO rather than from the parameters; both
            // callers pass those same DTO values.
            val m = LocationUtils.addMarker(googleMap!!,
                    LatLng(areaDetailDto.latitude!!, areaDetailDto.longitude!!),
                    BitmapGenerator.fromView(markerView))
            // Centres the camera on the new marker at zoom level 15.
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(m!!.position, 15f))
        }
    }
}
