/*
 * Wraps an inflated layout into a FrameLayout; the layout holds a title, a card RecyclerView, an
 * add-card entry and a not-supported message. Each constructor inflates the binding and attaches
 * it with a horizontal LinearLayoutManager. Callers then supply data through setCardList, which
 * builds a new CardSelectorAdapter on each call. hideAddCardBtn must be called before setCardList,
 * because setCardList only changes the add-card entry while that flag is unset.
 */
package uz.maroqand.asakamobile.component.card_selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.ViewCustomCardSelectorBinding

class CustomCardSelector : FrameLayout {
    private var rootView: ViewCustomCardSelectorBinding
    private var hideAddCardBtn = false

    constructor(context: Context) : super(context) {
        // The binding is inflated without a parent and is attached as a child in initView.
        rootView = ViewCustomCardSelectorBinding.inflate(LayoutInflater.from(context))
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        rootView = ViewCustomCardSelectorBinding.inflate(LayoutInflater.from(context))
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        rootView = ViewCustomCardSelectorBinding.inflate(LayoutInflater.from(context))
        initView()
    }

    private fun initView() {
        addView(rootView.root)
        rootView.rvCards.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setTitle(@StringRes resId: Int) {
        rootView.tvTitle.setText(resId)
    }

    /**
     * Sets the flag so that later setCardList calls leave addCardLayout alone. INVISIBLE keeps the
     * entry's space in the layout.
     */
    fun hideAddCardBtn() {
        hideAddCardBtn = true
        rootView.addCardLayout.visibility = View.INVISIBLE
    }

    /**
     * Does nothing until setCardList has installed a CardSelectorAdapter.
     */
    fun unselectAllCards() {
        if (rootView.rvCards.adapter is CardSelectorAdapter) {
            (rootView.rvCards.adapter as CardSelectorAdapter).unselectAllCards()
        }
    }

    fun setCardList(
        cardList: List<CardPickerItem>,
        @StringRes notSupportedTextResId: Int? = null,
        onCardItemClick: (CardPickerItem) -> Unit = {},
    ) {

        // The add-card entry is shown only for an empty list, and tapping it opens the add-card
        // screen through Navigator.
        if (!hideAddCardBtn) {
            rootView.addCardLayout.visibility =
                if (cardList.isEmpty()) View.VISIBLE else View.GONE

            rootView.addCardLayout.setOnClickListener {
                Navigator.startAddCardActivity(context)
            }
        }

        // A new adapter replaces the old one on every call. Selection carries over only through
        // the flags stored on the items passed in.
        rootView.rvCards.adapter =
            CardSelectorAdapter(cardList) { onCardItemClick(it) }

        // The message appears only when the list is empty and a resource is given. Tapping the
        // message hides it.
        if (cardList.isEmpty() && notSupportedTextResId != null) {
            rootView.tvNotSupported.visibility = View.VISIBLE
            rootView.tvNotSupported.setText(notSupportedTextResId)
            rootView.tvNotSupported.setOnClickListener {
                rootView.tvNotSupported.visibility = View.GONE
            }
        }
    }
}
