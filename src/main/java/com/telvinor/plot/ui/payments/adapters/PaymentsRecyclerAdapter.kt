/*
 * Shows a payments list built from one mixed list: the String markers "HEADER" and
 * "ADD_ANOTHER_PAYMENT" become a title row and an add-card row, and each PaymentDto becomes a card
 * row. getItemViewType maps each element to a view-type code, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder wires taps on card rows to the dialog's view model.
 * Results of those calls are observed against the dialog's lifecycle. On success they change
 * `data` in place and then notify the adapter, so `data` is shared between the list and those
 * callbacks.
 */
package com.telvinor.plot.ui.payments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.plot.R
import com.telvinor.plot.databinding.ItemAddAnotherPaymentBinding
import com.telvinor.plot.databinding.ItemPaymentBinding
import com.telvinor.plot.databinding.ItemPaymentTitleBinding
import com.telvinor.plot.models.ErrorDto
import com.telvinor.plot.models.profile.PaymentDto
import com.telvinor.plot.ui.payments.AddCardDialog
import com.telvinor.plot.ui.payments.PaymentsDialog
import com.telvinor.plot.ui.vehicles.CustomAlertDialog
import com.telvinor.plot.utils.FragmentUtils
import com.telvinor.plot.utils.stringcolor.StringUtil
import java.util.ArrayList

class PaymentsRecyclerAdapter(
	var data: ArrayList<Any>,
	val fragmentUtils: FragmentUtils,
	val paymentsDialog: PaymentsDialog
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * View-type codes returned by getItemViewType and matched in both onCreateViewHolder and
	 * onBindViewHolder, so the three values must stay distinct.
	 */
	private var TITLE = 0
	private val ITEM = 1
	private val ADD_ANOTHER_PAYMENT = 2

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)

		return when (viewType) {
			TITLE -> {
				TitleVH(inflater.inflate(R.layout.item_payment_title, parent, false))
			}
			ITEM -> {
				ItemVH(inflater.inflate(R.layout.item_payment, parent, false))
			}
			ADD_ANOTHER_PAYMENT -> {
				AddPaymentVH(inflater.inflate(R.layout.item_add_another_payment, parent, false))
			}
			else -> {
				// Any other code, such as -1 for an unknown String, still gets a title layout.
				TitleVH(inflater.inflate(R.layout.item_payment_title, parent, false))
			}
		}
	}

	override fun getItemCount(): Int = data.size

	override fun getItemViewType(position: Int): Int {
		val o = data[position]

		// An unrecognised String yields -1. It is inflated as a title row, and onBindViewHolder
		// matches no branch for it, so nothing is bound.
		return if (o is String) {
			when {
				o == "HEADER" -> {
					TITLE
				}
				o == "ADD_ANOTHER_PAYMENT" -> {
					ADD_ANOTHER_PAYMENT
				}
				else -> {
					-1
				}
			}
		} else if (o is PaymentDto) {
			ITEM
		} else {
			// The base adapter returns 0, which equals TITLE, so elements of any other type are
			// shown as title rows.
			super.getItemViewType(position)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val o = data[position]

		when {
			holder.itemViewType == TITLE -> {
				val vh = holder as TitleVH
			}
			holder.itemViewType == ITEM -> {
				val vh = holder as ItemVH
				val dto = o as PaymentDto
				vh.configure(dto)
				vh.binding!!.paymentDto = dto
				vh.binding!!.ivStar.setOnClickListener {
					// Tapping the star on a card that is already the default sends no request.
					if (!o.isDefault) {
						paymentsDialog.paymentsDialogVM.updateDefaultPayment(o.id!!)
							.observe(paymentsDialog, Observer {

								// Only the tapped card stays marked as default
								if (it !is ErrorDto) {
									// Clears the flag on every card, then sets it on the tapped
									// card by id. first throws if no card with that id is still in
									// data.
									data.filter { it is PaymentDto }
										.forEach { (it as PaymentDto).isDefault = false }
									data.filter { it is PaymentDto }
										.first { (it as PaymentDto).id == o.id }
										.also {
											(it as PaymentDto).isDefault = true
										}
								}

								// Runs on error too, so the stars are redrawn from the unchanged
								// data.
								this.notifyDataSetChanged()

							})
					}
				}
				vh.binding!!.ivCross.setOnClickListener {
					val dialog = CustomAlertDialog()
					dialog.setTitle(StringUtil.get(R.string.are_you_sure_to_remove_payment_q),
						object : CustomAlertDialog.OnYesClick {
							override fun onClicked() {

								paymentsDialog.paymentsDialogVM.deletePayment(o.id!!)
									.observe(paymentsDialog, Observer {

										if (it !is ErrorDto) {
											// position was captured when this row was bound.
											// notifyItemRangeChanged rebinds the rows after it so
											// their listeners capture their new positions. For
											// example, removing index 2 of five items moves items
											// 3 and 4 to positions 2 and 3.
											data.removeAt(position)
											this@PaymentsRecyclerAdapter.notifyItemRemoved(position)
											this@PaymentsRecyclerAdapter.notifyItemRangeChanged(position, data.size)
											paymentsDialog.updateListCount()

											// A removed default card passes the default to the first remaining card
											if (o.isDefault) {
												// Example: removing default card A from [HEADER, A,
												// B, ADD_ANOTHER_PAYMENT] leaves dtoList [B], and B
												// becomes the default once its request succeeds.
												val dtoList =
													data.filter { it is PaymentDto }.map { it as PaymentDto }
												if (dtoList.isNotEmpty()) {
													val dto = dtoList[0]
													paymentsDialog.paymentsDialogVM
														.updateDefaultPayment(dto.id)
														.observe(paymentsDialog, Observer {
															if (it !is ErrorDto) {
																dto.isDefault = true
																this@PaymentsRecyclerAdapter.notifyDataSetChanged()
															}
														})
												}
											}
										}
									})
							}
						},
						true
					)
					dialog.show(paymentsDialog.fragmentManager)
				}
			}
			holder.itemViewType == ADD_ANOTHER_PAYMENT -> {
				val vh = holder as AddPaymentVH
				vh.binding!!.btnAddPayment.setOnClickListener(object : View.OnClickListener {
					override fun onClick(view: View?) {
						// Opens the add-card dialog through the dialog's fragment manager before
						// this dialog is dismissed.
						AddCardDialog().show(paymentsDialog.requireFragmentManager())
						paymentsDialog.dismiss()
					}

				})
			}
		}
	}

	class TitleVH(view: View) : RecyclerView.ViewHolder(view) {
		var binding: ItemPaymentTitleBinding? = null

		init {
			// Every binding is later dereferenced with !!, so each layout must support data
			// binding.
			binding = DataBindingUtil.bind(view)
		}
	}

	class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
		var binding: ItemPaymentBinding? = null

		init {
			binding = DataBindingUtil.bind(view)
		}

		fun configure(paymentDto: PaymentDto) {
			binding!!.apply {
				this.paymentDto = paymentDto
			}
		}

	}

	class AddPaymentVH(view: View) : RecyclerView.ViewHolder(view) {
		var binding: ItemAddAnotherPaymentBinding? = null

		init {
			binding = DataBindingUtil.bind(view)
		}
	}

}
