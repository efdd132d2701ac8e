package app.terminal.allotdevice;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalAllotErrorHandler extends Lambda implements Function1 {
    public final TerminalAllotActivity this$0;
    public final int $requestPage;

    public TerminalAllotErrorHandler(TerminalAllotActivity activity, int requestPage) {
        super(1);
        this.this$0 = activity;
        this.$requestPage = requestPage;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ErrorMessage) obj);
        return Unit.INSTANCE;
    }

    /**
     * On a failed request, ends refresh or load-more for the requested page. Passing false marks
     * it as unsuccessful.
     */
    public final void invoke(ErrorMessage it) {
        TerminalAllotActivity.finishRefresh2(this.this$0, false, this.$requestPage);
    }
}
