package com.landario.hejing.transport.ui.fragment;

class OrderStatusRefreshTask implements Runnable {
  final OrderStatusFragment target;

  OrderStatusRefreshTask(OrderStatusFragment target) {
    this.target = target;
  }

  @Override
  public void run() {
    // Only shows the refresh indicator; this task requests no data itself. A view destroyed
    // before the task runs has nothing to show.
    if (target.swiperefresh != null) {
      target.swiperefresh.showRefresh();
    }
  }
}
