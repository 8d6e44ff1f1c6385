package com.elvivan.aipaint.mine.presenter;

import dagger.internal.iiI11l_2;
import dagger.internal.l1I11III_2;
import dagger.internal.li1Iii1iII_2;
import dagger.internal.liIlli_2;

@l1I11III_2
@liIlli_2
@iiI11l_2
public final class MinePresenterFactory implements li1Iii1iII_2<MinePresenter> {

    /**
     * 单例模式
     */
    private static final class InstanceHolder {
        private static final MinePresenterFactory INSTANCE = new MinePresenterFactory();
    }

    public static MinePresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MinePresenter newInstance() {
        return new MinePresenter();
    }


    @Override
    public MinePresenter get() {
        return newInstance();
    }
}
