/*
 * When the view model is cleared, it cancels the job returned by getSupervisorJob with no cause,
 * stopping coroutines running under that job.
 */
package app.common.adapter;

import androidx.lifecycle.ViewModel;

import app.common.utils.CoroutineHelpersKt;

import java.util.concurrent.CancellationException;

public class BaseViewModel extends ViewModel {
    @Override
    public void onCleared() {
        super.onCleared();
        CoroutineHelpersKt.getSupervisorJob().cancel((CancellationException) null);
    }
}
