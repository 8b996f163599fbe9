/*
 * Shows a bottom sheet for editing one stored item's sale status and asking price. The item id
 * comes from the fragment arguments. onViewCreated wires the buttons and the price field, then
 * collects the item from the repository and passes its status and price into the view. saleStatus
 * is the shared state: updateSaleStatus writes it and updateSaveButton reads it, so the status
 * must be set before the save button is checked again. A failed load closes the sheet.
 */
package selmerex.com.diablostoragemanager.ui.character

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.itemui.HiltBottomSheetFragment
import app.itemui.PriceTextWatcher
import app.itemui.SaleStatusClickListener
import java.io.Serializable
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.SellingStatus
import result.DataResult
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.SaleStatusBinding
import selmerex.com.diablostoragemanager.repository.selectItemWithItemId

class ChangeSaleStatusBottomFragment : HiltBottomSheetFragment() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    val itemViewModel: ItemViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any getBinding call before that throws because the property is
     * still uninitialized.
     */
    private lateinit var binding: SaleStatusBinding
    fun getBinding(): SaleStatusBinding = this.binding

    /**
     * Read lazily on first use, after the arguments exist; if the key is absent, casting null to
     * the non-null Int throws.
     */
    private val itemIdLazy: Int by lazy {
        if (!Serializable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            throw IllegalArgumentException("Illegal value type [${Int::class.javaObjectType}] / key [extra_key_item_id]")
        }
        val bundle = this.arguments
        bundle?.getSerializable("extra_key_item_id") as Int
    }
    fun getItemId(): Int = itemIdLazy

    /**
     * Strips commas, periods and the locale grouping separator before parsing, so "1,250" and
     * "1.250" both give 1250. Empty, non-numeric or out-of-range text falls back to DEFAULT_VALUE.
     */
    fun getPriceInput(): Int {
        try {
            return getBinding().priceInput.editText?.text
                .toString().replace(",", "").replace(".", "")
                .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "").toInt()
        } catch (e: Exception) {
            return DEFAULT_VALUE
        }
    }

    @JvmField var saleStatus: SellingStatus = SellingStatus.NONE

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_fragment_change_sale_status, viewGroup, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        getBinding().price = getItemId()
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().secondaryButton.setOnClickListener(
            SaleStatusClickListener(this, 0)
        )
        getBinding().primaryButton.setOnClickListener(
            SaleStatusClickListener(this, 1)
        )
        getBinding().priceInput.editText?.transformationMethod = null
        getBinding().priceInput.editText
            ?.addTextChangedListener(PriceTextWatcher(this))

        // Each emission from the repository refreshes the sheet, and the collection is tied to the
        // fragment's lifecycle scope.
        lifecycleScope.launch {
            itemViewModel.repository.selectItemWithItemId(getItemId()).collect {
                when (it) {
                    is DataResult.Success -> {
                        val model = it.data
                        // Set first because updateSaveButton, at the end of this branch, reads
                        // saleStatus.
                        updateSaleStatus(model.getSellingStatus())
                        //sale가 아니면 priceInput은 readonly
                        if (model.getSellingStatus() == SellingStatus.SALE) {
                            // A stored price of -1 is shown as 0, which keeps the save button
                            // disabled until a positive price is typed.
                            if(model.getSellingPrice() == -1) {
                                getBinding().priceInput.editText?.setText("0")
                            } else {
                                getBinding().priceInput.editText?.setText(model.getSellingPrice().toString())
                            }

                        }
                        // Runs after the text is set so the check sees the loaded price.
                        updateSaveButton()
                    }
                    is DataResult.Failure -> {
                        this@ChangeSaleStatusBottomFragment.dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(
        bundle: Bundle?
    ) {
        super.onCreate(bundle)
        this.setStyle(0, R.style.Theme_BottomSheetDialog)
    }

    /**
     * Only the SALE status leaves the price field editable; every other status locks it.
     */
    fun updateSaleStatus(sellingStatus: SellingStatus) {
        saleStatus = sellingStatus
        getBinding().secondaryButton.text = getString(sellingStatus.getNameRes())
        getBinding().priceInput.isEnabled =
            saleStatus == SellingStatus.SALE
    }

    /**
     * For SALE the button needs a parsed price above zero: "0" or an empty field disables it and
     * "500" enables it. Any other status can always be saved.
     */
    fun updateSaveButton() {
        if (saleStatus == SellingStatus.SALE) {
            try {
                getBinding().primaryButton.isEnabled = getPriceInput() > 0
            } catch (e: Exception) {
                getBinding().primaryButton.isEnabled =false;
                e.printStackTrace();
            }
        } else {
            getBinding().primaryButton.isEnabled = true
        }
    }
}
