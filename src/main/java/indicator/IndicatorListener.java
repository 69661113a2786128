package indicator;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

/** Attaches the backdrop pager's dot indicator to its ViewPager. */
public final class IndicatorListener extends ViewPagerAttacher {
}
