/*
 * Loads FAQ categories and FAQ entries for the UI, with the local database as the source that is
 * shown. Each sync asks the API for changes since a stored timestamp, writes any returned rows to
 * the database, and then reads from the database to publish LiveData. Category loading starts in
 * init. The FAQ sync starts only after categories are read back, so FAQs always follow categories.
 * A failed network call falls back to the database read, and an empty category read or a failed
 * database read posts error.
 */
package uz.maroqand.asakamobile.ui.demo.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.FaqCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.FaqResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity
import uz.maroqand.asakamobile.data.db.entity.FaqEntity

class FaqViewModel : ViewModel() {

	@Inject
	lateinit var mApiService: ApiService
	@Inject
	lateinit var mConfigService: ConfigService
	@Inject
	lateinit var mDbService: DbService

	/**
	 * Category whose FAQs getFaqs reads. It is set to the first list entry after categories load,
	 * and to the chosen id in onFaqCategoryChanged.
	 */
	private var mFaqCategoryId: Int = 0
	var deviceLang: String = "ru"
	private val mSubscriptions: CompositeDisposable
	/**
	 * Cached category list kept so that onFaqCategoryChanged can update selection flags and
	 * republish without querying again.
	 */
	private var mFaqCategories: MutableList<FaqCategoryEntity>

	private val _setVisibleCategoriesProgress = MutableLiveData<Boolean>()
	val setVisibleCategoriesProgress = _setVisibleCategoriesProgress
	private val _setVisibleProgress = MutableLiveData<Boolean>()
	val setVisibleProgress = _setVisibleProgress
	private val _error = MutableLiveData<Unit>()
	val error = _error
	private val _setFaqCategories = MutableLiveData<Pair<List<FaqCategoryEntity>, String>>()
	val setFaqCategories = _setFaqCategories
	private val _setFaqs = MutableLiveData<Pair<List<FaqEntity>, String>>()
	val setFaqs = _setFaqs


	init {
		App.appComponent.inject(this)
		mSubscriptions = CompositeDisposable()
		mFaqCategories = mutableListOf()
		syncFaqCategories()
		deviceLang = mConfigService.appLanguage
	}

	private fun syncFaqCategories() {
		setVisibleCategoriesProgress.value = true

		mSubscriptions.add(
			mApiService.getFaqCategories(mConfigService.faqCategoriesTimestamp)
				.subscribe(
					{
						setVisibleCategoriesProgress.value = false

						// A non-success status stops here, with no database read and no timestamp
						// update.
						if (it.status == Constants.STATUS_SUCCESS) {

							val faqCategoryEntities = it.data.faqCategories

							// When the server returns no categories, the cached rows are read
							// directly. Otherwise they are inserted first, and the read runs after
							// the insert completes.
							if (faqCategoryEntities.isNullOrEmpty()) {
								getFaqCategories()
							} else {
								saveFaqCategories(it)
							}

							// The timestamp is stored as soon as the response arrives, while the
							// insert started above may still be running.
							mConfigService.faqCategoriesTimestamp = it.data.serverTime!!
						}
					},
					{
						setVisibleCategoriesProgress.value = false
						it.printStackTrace()
						getFaqCategories()
					}
				)
		)
	}

	private fun saveFaqCategories(it: Base<FaqCategoriesResponse>) {
		mSubscriptions.add(
			mDbService.insertFaqCategories(it.data.faqCategories!!)
				.subscribe(
					{
						getFaqCategories()
					},
					{
						it.printStackTrace()
					}
				)
		)
	}

	private fun syncFaqs() {
		_setVisibleProgress.value = true

		mSubscriptions.add(
			mApiService.getFaqs(mConfigService.faqsTimestamp)
				.subscribe(
					{
						_setVisibleProgress.value = false

						if (it.status == Constants.STATUS_SUCCESS) {

							val faqCategoryEntities = it.data.faqs

							if (faqCategoryEntities.isNullOrEmpty()) {
								getFaqs()
							} else {
								saveFaqs(it)
							}

							mConfigService.faqsTimestamp = it.data.serverTime!!
						}
					},
					{
						_setVisibleProgress.value = false
						it.printStackTrace()
						getFaqs()
					}
				)
		)
	}

	private fun saveFaqs(it: Base<FaqResponse>) {
		mSubscriptions.add(
			mDbService.insertFaqs(it.data.faqs!!)
				.subscribe(
					{
						getFaqs()
					},
					{
						it.printStackTrace()
					}
				)
		)
	}

	private fun getFaqCategories() {
		mSubscriptions.add(
			mDbService.faqCategories
				.subscribe(
					{
						// An empty table counts as an error, so nothing is published and FAQs are
						// never synced.
						if (it.isNullOrEmpty()) {
							_error.value = Unit
						} else {
							mFaqCategories = it.toMutableList()
							// Adds a built-in entry at index 0. For example, 5 stored categories
							// become 6, and the first one has id 17.
							mFaqCategories.add(
								0,
								FaqCategoryEntity().apply {
									id = 17
									name = FaqCategoryEntity.Name().apply {
										ru = "Все"
										uz = "Hammasi"
										uzc = "Хаммаси"
										en = "All"
									}
									position = 0
								}
							)
							// The prepended entry starts selected, so the first FAQ query uses id
							// 17.
							mFaqCategoryId = mFaqCategories.first().id
							mFaqCategories.first().isSelected = true

							// Runs on every category read, including the one that follows a save.
							syncFaqs()

							_setFaqCategories.value = Pair(mFaqCategories, deviceLang)
						}
					},
					{
						_error.value = Unit
						it.printStackTrace()
					}
				)
		)
	}

	private fun getFaqs() {
		mSubscriptions.add(
			mDbService.getFaqs(mFaqCategoryId)
				.subscribe(
					{
						_setFaqs.value = Pair(it, deviceLang)
					},
					{
						_error.value = Unit
						it.printStackTrace()
					}
				)
		)
	}

	/**
	 * Marks only categories with a matching id as selected, republishes the same list, and reloads
	 * FAQs from the database without calling the API.
	 */
	fun onFaqCategoryChanged(categoryId: Int) {
		mFaqCategoryId = categoryId

		mFaqCategories.forEach {
			it.isSelected = it.id == categoryId
		}

		_setFaqCategories.value = Pair(mFaqCategories, deviceLang)

		getFaqs()
	}
}
