/*
 * Shows an input dialog with empty initial text and a fixed hint, and gives it a
 * PostSubmitCallback that reaches the activity again through this action.
 */
package app.ellerex.detail;

import app.dialog.InputDialog;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowInputDialogAction extends Lambda implements Function0 {
  public final ElleRexZhuanQuXiangQingActivity activity;

  public ShowInputDialogAction(ElleRexZhuanQuXiangQingActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    InputDialog.showInputDialog(activity, "", new PostSubmitCallback(this), "请输入内容");
    return Unit.INSTANCE;
  }
}
