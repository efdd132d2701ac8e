package app.common.adapter;

import androidx.lifecycle.ViewModel;

import app.common.utils.CoroutineHelpersKt;

import kotlinx.coroutines.Job;

public class BaseViewModel extends ViewModel {
    @Override
    public void onCleared() {
        super.onCleared();
        // Passes the job returned by CoroutineHelpersKt.getSupervisorJob() each time a ViewModel
        // is cleared.
        Job.a_2.a(CoroutineHelpersKt.getSupervisorJob(), null, 1, null);
    }
}
