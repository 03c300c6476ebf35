/*
 * Holds its own copy of the car list and binds one card per entry. setCarList replaces the whole
 * list and redraws every card, while setCarBackGround replaces one car found by id and redraws
 * only that card. Each bind attaches new click listeners that capture the car bound at that
 * moment, so callbacks receive the latest version of the car, including a changed photo.
 */
package uz.maroqand.asakamobile.ui.gubdd.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Car
import uz.maroqand.asakamobile.databinding.ItemMyCarBinding
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * The user's cars as cards: name, plate, tech passport and fines count, over the photo the user
 * chose for the car (kept on the device, see MyCarsViewModel.saveCarImage). A tap on the card
 * opens the car; the settings icon asks for its actions.
 */
class CarListAdapter(
    private val onCarClick: (Car) -> Unit,
    private val onMoreClick: (Car) -> Unit
) : RecyclerView.Adapter<CarListAdapter.VH>() {

    /**
     * setCarList always stores a new list, so later changes to the caller's list do not reach the
     * adapter until it is passed again.
     */
    private var carList: MutableList<Car> = mutableListOf()

    fun setCarList(cars: List<Car>) {
        carList = cars.toMutableList()
        notifyDataSetChanged()
    }

    /** Redraws the card of this car (by id) with its new photo. */
    fun setCarBackGround(car: Car) {
        // Only the first car with a matching id is replaced. A car that is not in the list is
        // ignored rather than added.
        val position = carList.indexOfFirst { it.id == car.id }
        if (position < 0) return
        carList[position] = car
        notifyItemChanged(position)
    }

    inner class VH(private val binding: ItemMyCarBinding) : RecyclerView.ViewHolder(binding.root) {

        fun initView(car: Car) {
            // Listeners are set again on every bind because each view holder is reused for other
            // cars.
            binding.root.setOnClickListener { onCarClick(car) }
            binding.imgSetting.setOnClickListener { onMoreClick(car) }
            binding.tvCarName.text = car.carName
            // A plate such as "01A123BC": the region code, then the rest.
            binding.tv.text = car.licensePlate.take(2)
            // A plate shorter than two characters shows whole in the first view and leaves this
            // one empty, since take and drop do not throw on short text.
            binding.tvCarNumber.text = car.licensePlate.drop(2)
            binding.tvCarPassport.text = "${car.techPassportSeries} ${car.techPassportNumber}"
            binding.tvTrafficViolation.text =
                binding.root.context.getString(R.string.gubdd_fines_count, car.violationsCount.toString())
            val hasPhoto = !car.imageUri.isNullOrEmpty()
            binding.imgPlaceholder.isVisible = !hasPhoto
            binding.viewBlackOpacity.isVisible = hasPhoto
            if (hasPhoto) {
                // The photo is center-cropped first and then rounded, so the corners are cut on
                // the cropped shape.
                Glide.with(binding.root.context)
                    .load(car.imageUri)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(12))))
                    .into(binding.imgBackground)
            } else {
                // A recycled card would otherwise keep the previous car's photo.
                binding.imgBackground.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemMyCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Binds the entry at this position in the stored list.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(carList[position])
    }

    override fun getItemCount(): Int = carList.size
}
