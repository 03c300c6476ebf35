/*
 * Shows FAQ entries grouped by category: a horizontal category list sits above a vertical question
 * list, and both are filled from FaqViewModel LiveData. On creation the activity inflates its
 * binding, wires the back button and builds the question adapter. It then observes the view
 * model's two progress flags, the category and question lists, and error events. Tapping a
 * category passes its id to the view model. Tapping a question opens a dialog in the view model's
 * current language, and any error shows a blocking alert that leaves the screen.
 */
package uz.maroqand.asakamobile.ui.demo.faq

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity
import uz.maroqand.asakamobile.databinding.ActivityFaqBinding
import uz.maroqand.asakamobile.dialog.BaseDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.demo.faq.adapter.FaqAdapter
import uz.maroqand.asakamobile.ui.demo.faq.adapter.FaqCategoriesAdapter

class FaqActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaqBinding
    private val viewModel: FaqViewModel by viewModels()

    var mAdapter: FaqAdapter? = null
    private var mCategoriesAdapter: FaqCategoriesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {

        binding.apply {
            btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // Runs before the observers are registered, so mAdapter already exists when setFaqs
            // first emits; setFaqs uses a safe call and would drop the list if the adapter were
            // null.
            initAdapter()

            viewModel.setVisibleCategoriesProgress.observe(this@FaqActivity, {
                binding.progressBarCategories.visibility = if (it) View.VISIBLE else View.GONE
            })

            viewModel.setVisibleProgress.observe(this@FaqActivity, {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            })

            // Each emission builds a fresh categories adapter instead of updating the old one.
            viewModel.setFaqCategories.observe(this@FaqActivity, {
                setFaqCategories(it.first, it.second)
            })

            viewModel.setFaqs.observe(this@FaqActivity, {
                mAdapter?.setFaqList(it.first, it.second)
            })

            viewModel.error.observe(this@FaqActivity, {
                error()
            })
        }

    }

    private fun initAdapter() {
        mAdapter = FaqAdapter()
        // The title and message are picked by deviceLang: for "ru", question.ru and answer.ru are
        // shown. An unknown code shows the fallback text, and a null translation becomes an empty
        // string.
        mAdapter!!.onFaqItemClick = {
            val title = when (viewModel.deviceLang) {
                "uz" -> it.question.uz
                "uzc" -> it.question.uzc
                "en" -> it.question.en
                "ru" -> it.question.ru
                else -> "Something went wrong"
            }

            val message = when (viewModel.deviceLang) {
                "uz" -> it.answer.uz
                "uzc" -> it.answer.uzc
                "en" -> it.answer.en
                "ru" -> it.answer.ru
                else -> "Something went wrong"
            }

            BaseDialog
                .Builder(this)
                .setDialogTitle(title ?: "")
                .setDialogMessage(message ?: "")
                .show()
        }

        binding.rvFaq.layoutManager = LinearLayoutManager(this)
        binding.rvFaq.adapter = mAdapter
    }

    private fun setFaqCategories(categories: List<FaqCategoryEntity>, lang: String) {
        mCategoriesAdapter = FaqCategoriesAdapter()
        mCategoriesAdapter!!.setAppVersionList(categories)
        mCategoriesAdapter?.setLang(lang)

        mCategoriesAdapter?.onFaqItemClick = onFaqItemClick@{ category, position ->
            if(mAdapter!!.isEmpty()) return@onFaqItemClick
            viewModel.onFaqCategoryChanged(category.id)
            // Scrolls the tapped category into view.
            binding.rvFaqCategories.smoothScrollToPosition(position)
        }

        binding.rvFaqCategories.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFaqCategories.adapter = mCategoriesAdapter
    }


    private fun error() {
        // The alert cannot be cancelled, so the only way out is its button, which dismisses it and
        // then leaves the activity.
        AlertDialog
            .Builder(this)
            .setDialogTitle("Something went wrong !")
            .setCancelable(false)
            .setPositiveButton(R.string.action_back) {
                it.dismiss()
                this.onBackPressedDispatcher.onBackPressed()
            }.show()
    }
}
