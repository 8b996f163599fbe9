package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.viewmodel.base.BaseViewModel

/**
 * The settings screen only navigates (to the tag manager); export and import do not pass here.
 */
class SettingViewModel : BaseViewModel()
