/*
 * Splits a wizard step's start-up into inflation and ordered hooks, so each step only fills in the
 * hooks it needs. Steps move forward with replaceFragment, which leaves earlier steps on the back
 * stack.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The data-binding fragment base of the add-item wizard's steps. onCreateView inflates the
 * layout's binding; onViewCreated runs the hooks in this order: onViewCreatedHook, initViews,
 * initListeners, initViewModel, afterViewCreated.
 */
abstract class BindingFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle is used, not the fragment's, so binding observers stop when the
        // view is destroyed while the step waits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        onViewCreatedHook()
        initViews()
        initListeners()
        initViewModel()
        afterViewCreated()
    }

    open fun onViewCreatedHook() {}

    open fun initViews() {}

    open fun initListeners() {}

    open fun initViewModel() {}

    open fun afterViewCreated() {}

    /**
     * Shows [fragment] in the container [resId] in place of this step, on the back stack, so Back
     * returns to this step.
     */
    fun replaceFragment(resId: Int, fragment: Fragment) {
        // The back-stack entry is unnamed, and commit only schedules the swap. This throws
        // IllegalStateException if the step is no longer attached.
        parentFragmentManager.beginTransaction()
            .replace(resId, fragment)
            .addToBackStack(null)
            .commit()
    }
}
