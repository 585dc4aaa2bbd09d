/*
 * A ViewModel with no state or behavior of its own.
 */
package com.calmelia.dxiaode.viewmodel

import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

}
