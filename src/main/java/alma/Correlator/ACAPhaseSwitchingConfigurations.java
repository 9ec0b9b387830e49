package alma.Correlator;

/** FOR USE WITH ACA:
 *  Specifies the ACA phase switching configuration, i.e. whether D180
 *  modulation and D180 demodulation are applied.
 */

public final class ACAPhaseSwitchingConfigurations implements org.omg.CORBA.portable.IDLEntity
{
        private static final long serialVersionUID = 1L;
        public boolean  doD180modulation = false;
        public boolean  doD180demodulation = false;

    public ACAPhaseSwitchingConfigurations ()
    {
    } // ctor

    public ACAPhaseSwitchingConfigurations (boolean doD180modulation, boolean doD180demodulation)
    {
        this.doD180modulation = doD180modulation;
        this.doD180demodulation = doD180demodulation;
    } // ctor

} // ACAPhaseSwitchingConfigurations
