/*
 * Shows a code from AtmByCodeViewModel in up to eight text views and counts down how long it stays
 * valid. onCreate hands the amount argument to the view model and observes errors; onViewCreated
 * wires the buttons and the observers. The Next button calls requestCode, after which
 * atmCodeLiveData fills the slots and restartTimer starts a countdown shown as mm:ss. The field
 * codeSize is shared between the code observer and the timer, which empties the filled slots when
 * time runs out.
 */
package uz.maroqand.asakamobile.ui.atm

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.databinding.FargmentAtmByCodeBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import java.text.SimpleDateFormat
import java.util.Locale

class AtmByCodeFragment : BaseFragment<FargmentAtmByCodeBinding, AtmByCodeViewModel>(
    FargmentAtmByCodeBinding::inflate,
    AtmByCodeViewModel::class.java
) {

    private val args by navArgs<AtmByCodeFragmentArgs>()

    private var mTimer: CountDownTimer? = null
    /**
     * The format turns the remaining milliseconds into minutes and seconds, so 90000 shows
     * "01:30". Spans of an hour or more wrap, so 3660000 shows "01:00".
     */
    private val mTimeFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("mm:ss", Locale.getDefault())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not on each view recreation, so the amount is
        // passed only once.
        viewModel.setAction(args.amount)


        // The fragment is the lifecycle owner here, not viewLifecycleOwner, so errors are still
        // observed while the view is gone. The dismiss callback does nothing.
        viewModel.showError.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {

            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
            viewModel.requestCode()
        }
    }


    /**
     * Holds the length of the last code received; onFinish reads it to decide how many slots to
     * clear.
     */
    private var codeSize = 0

    private fun initObserve() = with(viewModel) {
        initLiveData(atmCodeLiveData) { list ->
            codeSize = list.size
            // Slot i shows list[i]. A six-item list makes code1 to code6 visible and hides code7
            // and code8, and a list longer than eight shows only its first eight items.
            listOf(
                binding.code1,
                binding.code2,
                binding.code3,
                binding.code4,
                binding.code5,
                binding.code6,
                binding.code7,
                binding.code8
            ).forEachIndexed { index, textView ->
                if (index < list.size) {
                    textView.visibility = View.VISIBLE
                    textView.text = list[index]
                } else {
                    textView.visibility = View.GONE
                }
            }
        }
        initLiveData(restartTimer, ::restartTimer)
    }

    private fun restartTimer(expiresIn: Long) = with(binding) {
        // The earlier timer is cancelled first, so that two timers never write to tvTimer at once.
        mTimer?.cancel()
        // expiresIn is in seconds and ticks come every second, so 120 runs for 120000 ms and
        // starts near "02:00".
        mTimer = object : CountDownTimer(expiresIn * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                tvTimer.text = mTimeFormat.format(millisUntilFinished)
            }

            override fun onFinish() {
                mTimer!!.cancel()
                val codeViews = listOf(
                    code1,
                    code2,
                    code3,
                    code4,
                    code5,
                    code6,
                    code7,
                    code8
                )
                // Only the slots filled by the last code are cleared; codeSize may be above the
                // eight views, so the loop stops at the last view.
                for (index in 0 until minOf(codeSize, codeViews.size)) {
                    // Only the text is emptied and the visibility is left unchanged, so the slots
                    // stay on screen as blanks.
                    codeViews[index].text = ""
                }

            }
        }.start()
    }

    override fun onDestroyView() {
        // The timer is stopped before the view is torn down, so onTick and onFinish never touch
        // binding views that no longer exist.
        mTimer?.cancel()
        super.onDestroyView()
    }


}
