package com.norbelia.total;

/**
 * Holds the resource ids for string entries, one public static int per entry. Each field name ends
 * in its own id written in hex, so a name and its value must change together. If a suffix stops
 * matching its number, callers using that name reach a different string than the name implies. The
 * fields are not final, so they are not compile-time constants. They cannot be case labels in a
 * switch, and every use reads the field at run time instead of having the number copied into the
 * calling class.
 */
public final class R$string {
    /**
     * Ids follow the Android package/type/entry layout. The top byte 0x7f is the application
     * package, the next byte 0x13 is the type for this class, and the low 16 bits are the entry.
     * Worked value: 0x7f000000 is 2130706432, adding 0x130000 (1245184) gives 2131951616, and
     * adding entry 0x61 (97) gives 2131951713.
     */
    public static int string_7f130061 = 2131951713;
    /**
     * The field is static and not final, so an assignment anywhere in the process replaces this id
     * for every later read. Nothing in this class restores the listed value.
     */
    public static int string_7f1300c7 = 2131951815;
    public static int string_7f130161 = 2131951969;
    public static int string_7f130337 = 2131952439;
    public static int string_7f1303ad = 2131952557;
    public static int string_7f13040a = 2131952650;
    /**
     * Fields are not listed in id order; entries 0x61 and 0x63 sit six lines apart. Lookups go by
     * field name, so moving lines changes nothing. Any sorting or regrouping must still keep each
     * name paired with its own value.
     */
    public static int string_7f130063 = 2131951715;
    public static int string_7f1300c8 = 2131951816;
    public static int string_7f130162 = 2131951970;
    public static int string_7f13033b = 2131952443;
    public static int string_7f1303ae = 2131952558;
    public static int string_7f13040b = 2131952651;
    public static int string_7f13006b = 2131951723;
    public static int string_7f1300c9 = 2131951817;
    public static int string_7f130163 = 2131951971;
    public static int string_7f13033c = 2131952444;
    public static int string_7f1303af = 2131952559;
    public static int string_7f13040c = 2131952652;
    public static int string_7f130083 = 2131951747;
    public static int string_7f1300ca = 2131951818;
    public static int string_7f130168 = 2131951976;
    public static int string_7f13033e = 2131952446;
    public static int string_7f1303b0 = 2131952560;
    public static int string_7f13040d = 2131952653;
    public static int string_7f13008b = 2131951755;
    public static int string_7f1300cb = 2131951819;
    public static int string_7f130169 = 2131951977;
    public static int string_7f130345 = 2131952453;
    public static int string_7f1303b4 = 2131952564;
    public static int string_7f13040e = 2131952654;
    public static int string_7f13008c = 2131951756;
    public static int string_7f1300cc = 2131951820;
    public static int string_7f13016c = 2131951980;
    public static int string_7f130346 = 2131952454;
    public static int string_7f1303c1 = 2131952577;
    public static int string_7f13040f = 2131952655;
    public static int string_7f130090 = 2131951760;
    public static int string_7f1300cd = 2131951821;
    public static int string_7f13016d = 2131951981;
    public static int string_7f130347 = 2131952455;
    public static int string_7f1303c2 = 2131952578;
    public static int string_7f130410 = 2131952656;
    public static int string_7f130091 = 2131951761;
    public static int string_7f1300ce = 2131951822;
    public static int string_7f130171 = 2131951985;
    public static int string_7f130348 = 2131952456;
    public static int string_7f1303d6 = 2131952598;
    public static int string_7f130411 = 2131952657;
    public static int string_7f130092 = 2131951762;
    public static int string_7f1300cf = 2131951823;
    public static int string_7f130175 = 2131951989;
    public static int string_7f130349 = 2131952457;
    public static int string_7f1303d8 = 2131952600;
    public static int string_7f130412 = 2131952658;
    public static int string_7f130095 = 2131951765;
    public static int string_7f1300d0 = 2131951824;
    public static int string_7f130177 = 2131951991;
    public static int string_7f13034a = 2131952458;
    public static int string_7f1303da = 2131952602;
    /**
     * Worked value from the upper range: entry 0x444 is 1092, and 2131951616 + 1092 = 2131952708.
     */
    public static int string_7f130444 = 2131952708;
    public static int string_7f130096 = 2131951766;
    public static int string_7f1300d2 = 2131951826;
    public static int string_7f130178 = 2131951992;
    public static int string_7f13034b = 2131952459;
    public static int string_7f1303dc = 2131952604;
    public static int string_7f130446 = 2131952710;
    public static int string_7f13009a = 2131951770;
    public static int string_7f1300d3 = 2131951827;
    public static int string_7f13017c = 2131951996;
    public static int string_7f13034c = 2131952460;
    public static int string_7f1303dd = 2131952605;
    public static int string_7f13044f = 2131952719;
    public static int string_7f13009e = 2131951774;
    public static int string_7f1300d6 = 2131951830;
    public static int string_7f13017d = 2131951997;
    public static int string_7f130351 = 2131952465;
    public static int string_7f1303de = 2131952606;
    public static int string_7f130450 = 2131952720;
    public static int string_7f13009f = 2131951775;
    public static int string_7f1300db = 2131951835;
    public static int string_7f130185 = 2131952005;
    public static int string_7f130352 = 2131952466;
    public static int string_7f1303df = 2131952607;
    public static int string_7f130451 = 2131952721;
    public static int string_7f1300a0 = 2131951776;
    public static int string_7f1300dd = 2131951837;
    public static int string_7f130186 = 2131952006;
    public static int string_7f130356 = 2131952470;
    public static int string_7f1303e0 = 2131952608;
    public static int string_7f130455 = 2131952725;
    public static int string_7f1300a1 = 2131951777;
    public static int string_7f1300de = 2131951838;
    public static int string_7f130187 = 2131952007;
    public static int string_7f130357 = 2131952471;
    public static int string_7f1303e2 = 2131952610;
    public static int string_7f130457 = 2131952727;
    public static int string_7f1300a2 = 2131951778;
    public static int string_7f1300df = 2131951839;
    public static int string_7f130188 = 2131952008;
    public static int string_7f13035a = 2131952474;
    public static int string_7f1303e4 = 2131952612;
    public static int string_7f130458 = 2131952728;
    public static int string_7f1300a3 = 2131951779;
    public static int string_7f1300e0 = 2131951840;
    public static int string_7f13018a = 2131952010;
    public static int string_7f13035d = 2131952477;
    public static int string_7f1303e5 = 2131952613;
    public static int string_7f130459 = 2131952729;
    public static int string_7f1300a4 = 2131951780;
    public static int string_7f1300e1 = 2131951841;
    public static int string_7f13018b = 2131952011;
    public static int string_7f13035e = 2131952478;
    public static int string_7f1303e8 = 2131952616;
    public static int string_7f13045b = 2131952731;
    public static int string_7f1300a5 = 2131951781;
    public static int string_7f1300e2 = 2131951842;
    public static int string_7f13018c = 2131952012;
    public static int string_7f13035f = 2131952479;
    public static int string_7f1303e9 = 2131952617;
    public static int string_7f13045c = 2131952732;
    public static int string_7f1300a6 = 2131951782;
    public static int string_7f1300e4 = 2131951844;
    public static int string_7f13018f = 2131952015;
    public static int string_7f130360 = 2131952480;
    public static int string_7f1303ea = 2131952618;
    public static int string_7f13045d = 2131952733;
    public static int string_7f1300a7 = 2131951783;
    public static int string_7f1300ed = 2131951853;
    public static int string_7f130190 = 2131952016;
    public static int string_7f130365 = 2131952485;
    public static int string_7f1303eb = 2131952619;
    public static int string_7f13045e = 2131952734;
    public static int string_7f1300a8 = 2131951784;
    public static int string_7f1300ee = 2131951854;
    public static int string_7f130197 = 2131952023;
    public static int string_7f130366 = 2131952486;
    public static int string_7f1303ec = 2131952620;
    public static int string_7f13045f = 2131952735;
    public static int string_7f1300a9 = 2131951785;
    public static int string_7f1300ef = 2131951855;
    public static int string_7f13019c = 2131952028;
    public static int string_7f130367 = 2131952487;
    public static int string_7f1303ed = 2131952621;
    public static int string_7f130460 = 2131952736;
    public static int string_7f1300aa = 2131951786;
    public static int string_7f1300f0 = 2131951856;
    public static int string_7f13019d = 2131952029;
    public static int string_7f130368 = 2131952488;
    public static int string_7f1303ee = 2131952622;
    public static int string_7f130462 = 2131952738;
    public static int string_7f1300ab = 2131951787;
    public static int string_7f1300f9 = 2131951865;
    public static int string_7f13019e = 2131952030;
    public static int string_7f130369 = 2131952489;
    public static int string_7f1303ef = 2131952623;
    public static int string_7f130463 = 2131952739;
    /**
     * This is the smallest entry in the class: 0x1b (27) gives 2131951616 + 27 = 2131951643.
     * Entries are sparse, with gaps such as 0x1b to 0x1d. Adding an offset to one id does not
     * reliably land on another id from this class.
     */
    public static int string_7f13001b = 2131951643;
    public static int string_7f1300ac = 2131951788;
    public static int string_7f1300fa = 2131951866;
    public static int string_7f13019f = 2131952031;
    public static int string_7f13036a = 2131952490;
    public static int string_7f1303f0 = 2131952624;
    public static int string_7f130464 = 2131952740;
    public static int string_7f13001d = 2131951645;
    public static int string_7f1300ad = 2131951789;
    public static int string_7f1300fb = 2131951867;
    public static int string_7f1301a0 = 2131952032;
    public static int string_7f13036b = 2131952491;
    public static int string_7f1303f1 = 2131952625;
    public static int string_7f130465 = 2131952741;
    public static int string_7f13001f = 2131951647;
    public static int string_7f1300ae = 2131951790;
    public static int string_7f1300fd = 2131951869;
    public static int string_7f1301a1 = 2131952033;
    public static int string_7f13036d = 2131952493;
    public static int string_7f1303f2 = 2131952626;
    public static int string_7f130466 = 2131952742;
    public static int string_7f130020 = 2131951648;
    public static int string_7f1300b0 = 2131951792;
    public static int string_7f1300fe = 2131951870;
    public static int string_7f1301a4 = 2131952036;
    public static int string_7f13036e = 2131952494;
    public static int string_7f1303f3 = 2131952627;
    public static int string_7f130467 = 2131952743;
    public static int string_7f130021 = 2131951649;
    public static int string_7f1300b1 = 2131951793;
    public static int string_7f1300ff = 2131951871;
    public static int string_7f1301b0 = 2131952048;
    public static int string_7f130371 = 2131952497;
    public static int string_7f1303f4 = 2131952628;
    public static int string_7f130475 = 2131952757;
    public static int string_7f130022 = 2131951650;
    public static int string_7f1300b2 = 2131951794;
    public static int string_7f130100 = 2131951872;
    public static int string_7f1301c6 = 2131952070;
    public static int string_7f130372 = 2131952498;
    public static int string_7f1303f5 = 2131952629;
    public static int string_7f130477 = 2131952759;
    public static int string_7f130025 = 2131951653;
    public static int string_7f1300b3 = 2131951795;
    public static int string_7f130101 = 2131951873;
    public static int string_7f1301c7 = 2131952071;
    public static int string_7f130374 = 2131952500;
    public static int string_7f1303f6 = 2131952630;
    public static int string_7f130478 = 2131952760;
    public static int string_7f130027 = 2131951655;
    public static int string_7f1300b4 = 2131951796;
    public static int string_7f130102 = 2131951874;
    public static int string_7f1301c8 = 2131952072;
    public static int string_7f13037c = 2131952508;
    public static int string_7f1303f7 = 2131952631;
    public static int string_7f13047a = 2131952762;
    public static int string_7f130028 = 2131951656;
    public static int string_7f1300b5 = 2131951797;
    public static int string_7f130108 = 2131951880;
    public static int string_7f1301c9 = 2131952073;
    public static int string_7f13037d = 2131952509;
    public static int string_7f1303f8 = 2131952632;
    public static int string_7f13047c = 2131952764;
    public static int string_7f13002c = 2131951660;
    public static int string_7f1300b6 = 2131951798;
    public static int string_7f130109 = 2131951881;
    public static int string_7f1301de = 2131952094;
    public static int string_7f13037e = 2131952510;
    public static int string_7f1303f9 = 2131952633;
    public static int string_7f13047e = 2131952766;
    public static int string_7f13002e = 2131951662;
    public static int string_7f1300b7 = 2131951799;
    public static int string_7f13010a = 2131951882;
    public static int string_7f1301e0 = 2131952096;
    public static int string_7f13037f = 2131952511;
    public static int string_7f1303fa = 2131952634;
    public static int string_7f13047f = 2131952767;
    public static int string_7f13002f = 2131951663;
    public static int string_7f1300b8 = 2131951800;
    public static int string_7f13010b = 2131951883;
    public static int string_7f1301e2 = 2131952098;
    public static int string_7f13038a = 2131952522;
    public static int string_7f1303fb = 2131952635;
    public static int string_7f130480 = 2131952768;
    public static int string_7f130030 = 2131951664;
    public static int string_7f1300b9 = 2131951801;
    public static int string_7f13010c = 2131951884;
    public static int string_7f1301e5 = 2131952101;
    public static int string_7f13038b = 2131952523;
    public static int string_7f1303fc = 2131952636;
    public static int string_7f130481 = 2131952769;
    public static int string_7f130031 = 2131951665;
    public static int string_7f1300ba = 2131951802;
    public static int string_7f13010d = 2131951885;
    public static int string_7f1301e8 = 2131952104;
    public static int string_7f13038c = 2131952524;
    public static int string_7f1303fd = 2131952637;
    public static int string_7f130486 = 2131952774;
    public static int string_7f130033 = 2131951667;
    public static int string_7f1300bb = 2131951803;
    public static int string_7f13010e = 2131951886;
    public static int string_7f1301e9 = 2131952105;
    public static int string_7f13038e = 2131952526;
    public static int string_7f1303fe = 2131952638;
    public static int string_7f130487 = 2131952775;
    public static int string_7f130034 = 2131951668;
    public static int string_7f1300bc = 2131951804;
    public static int string_7f13010f = 2131951887;
    /**
     * Entry 0x229 (553) gives 2131951616 + 553 = 2131952169. It stands alone between 0x1e9 and
     * 0x327, one of the widest gaps here. Counting ids by position in this list would go wrong.
     */
    public static int string_7f130229 = 2131952169;
    public static int string_7f13038f = 2131952527;
    public static int string_7f1303ff = 2131952639;
    public static int string_7f130488 = 2131952776;
    public static int string_7f130035 = 2131951669;
    public static int string_7f1300bd = 2131951805;
    public static int string_7f13011a = 2131951898;
    public static int string_7f130327 = 2131952423;
    public static int string_7f130390 = 2131952528;
    public static int string_7f130400 = 2131952640;
    public static int string_7f130489 = 2131952777;
    public static int string_7f13003a = 2131951674;
    public static int string_7f1300be = 2131951806;
    public static int string_7f13011b = 2131951899;
    public static int string_7f130329 = 2131952425;
    public static int string_7f130393 = 2131952531;
    public static int string_7f130401 = 2131952641;
    public static int string_7f13048a = 2131952778;
    public static int string_7f13003d = 2131951677;
    public static int string_7f1300bf = 2131951807;
    public static int string_7f13011c = 2131951900;
    public static int string_7f13032b = 2131952427;
    public static int string_7f130394 = 2131952532;
    public static int string_7f130402 = 2131952642;
    public static int string_7f13048b = 2131952779;
    public static int string_7f130049 = 2131951689;
    public static int string_7f1300c0 = 2131951808;
    public static int string_7f13011d = 2131951901;
    public static int string_7f13032c = 2131952428;
    public static int string_7f130395 = 2131952533;
    public static int string_7f130403 = 2131952643;
    public static int string_7f13048c = 2131952780;
    public static int string_7f13004b = 2131951691;
    public static int string_7f1300c1 = 2131951809;
    public static int string_7f13011e = 2131951902;
    public static int string_7f13032d = 2131952429;
    public static int string_7f13039c = 2131952540;
    public static int string_7f130404 = 2131952644;
    public static int string_7f13048d = 2131952781;
    public static int string_7f13004e = 2131951694;
    public static int string_7f1300c2 = 2131951810;
    public static int string_7f13011f = 2131951903;
    public static int string_7f13032e = 2131952430;
    public static int string_7f13039e = 2131952542;
    public static int string_7f130405 = 2131952645;
    /**
     * Entry 0x4ae (1198) gives 2131951616 + 1198 = 2131952814, and entry 0x4af on the following
     * line is the largest in the class. Every value lies between 2131951643 and 2131952815, below
     * Integer.MAX_VALUE (2147483647). The package byte 0x7f leaves the sign bit clear, so every id
     * is positive and none is 0, the value Android uses for no resource.
     */
    public static int string_7f1304ae = 2131952814;
    public static int string_7f130050 = 2131951696;
    public static int string_7f1300c3 = 2131951811;
    public static int string_7f130159 = 2131951961;
    public static int string_7f13032f = 2131952431;
    public static int string_7f13039f = 2131952543;
    public static int string_7f130406 = 2131952646;
    public static int string_7f1304af = 2131952815;
    public static int string_7f130051 = 2131951697;
    public static int string_7f1300c4 = 2131951812;
    public static int string_7f13015a = 2131951962;
    public static int string_7f130332 = 2131952434;
    public static int string_7f1303a4 = 2131952548;
    public static int string_7f130407 = 2131952647;
    /**
     * Java rejects two fields with the same name, and each name carries its value. A repeated id
     * could therefore only appear under a name that breaks the hex-suffix pattern. Keeping the
     * pattern keeps the ids distinct.
     */
    public static int string_7f130059 = 2131951705;
    public static int string_7f1300c5 = 2131951813;
    public static int string_7f13015d = 2131951965;
    public static int string_7f130334 = 2131952436;
    public static int string_7f1303a6 = 2131952550;
    public static int string_7f130408 = 2131952648;
    public static int string_7f13005a = 2131951706;
    public static int string_7f1300c6 = 2131951814;
    public static int string_7f13015e = 2131951966;
    public static int string_7f130336 = 2131952438;
    public static int string_7f1303a8 = 2131952552;
    public static int string_7f130409 = 2131952649;
}
