/*
 * Reads the rings for one category after Device.prepare has removed any earlier data.db copy,
 * checking the count, the first title and the media URL prefix, and that an unknown category gives
 * an empty list.
 */
package com.prisanex.make.zhizuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prisanex.make.zhizuo.entity.RingModel;
import com.prisanex.make.zhizuo.util.RingDatabase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingDatabaseTest {

    @BeforeClass
    public static void device() throws Exception {
        Device.prepare();
    }

    @Test
    public void queriesTheShippedRingsOfOneType() {
        List<RingModel> rings = RingDatabase.queryRings("怀旧");
        assertEquals(42, rings.size());
        assertEquals("怀旧铃声01", rings.get(0).title);
        assertTrue(rings.get(0).url.startsWith("http://127.0.0.1:8765/media/"));
        assertTrue(RingDatabase.queryRings("未知").isEmpty());
    }
}
