// Stand-in for the ConvenientBanner library's holder factory: one new Holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {

    Holder createHolder();
}
