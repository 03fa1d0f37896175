/*
 * Runnable that updates HomePage's countdown while it is enabled and reposts itself every 1000 ms
 * on page.handler, until release or PageLoadCallback removes it.
 */
package com.jallalor.mobocart.tools.home;

class CountdownTask implements Runnable {
    final HomePage
        page;

    CountdownTask(final HomePage page) {
        super();
        this.page = page;
    }

    /**
     * Update countdown
     */
    @Override
    public void run() {
        if (page.isCountdownEnabled()) {
            page.updateCountdown();
        }

        page.handler.postDelayed(this, 1000);
    }
}
