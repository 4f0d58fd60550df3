/*
 * Wraps the YoYo animation library with one static helper per Techniques effect, so a caller
 * animates a view with a single call such as AnimationClass.Shake(view). Every helper builds the
 * same chain: pick the technique, set a 2000 ms duration, ask for zero repeats so it plays once,
 * then playOn the given view. playOn starts the animation and returns at once, so code after the
 * call runs while the view is still animating. The class holds no state, and its helpers can be
 * called in any order.
 */
package com.example.turkishapp;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class AnimationClass {


    /**
     * Plays Techniques.Flash once on the view for 2000 ms.
     */
    public static void Flash(View view){

        YoYo.with(Techniques.Flash)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.Pulse once, lasting two seconds.
     */
    public static void Pulse(View view){

        YoYo.with(Techniques.Pulse)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.RubberBand once over 2000 ms.
     */
    public static void RubberBand(View view){

        YoYo.with(Techniques.RubberBand)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.Shake once over two seconds.
     */
    public static void Shake(View view){

        YoYo.with(Techniques.Shake)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.Swing once, lasting 2000 ms.
     */
    public static void Swing(View view){

        YoYo.with(Techniques.Swing)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.Wobble once over two seconds.
     */
    public static void Wobble(View view){


        YoYo.with(Techniques.Wobble)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.Bounce once, lasting 2000 ms.
     */
    public static void Bounce(View view){


        YoYo.with(Techniques.Bounce)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.Tada once over two seconds.
     */
    public static void Tada(View view){


        YoYo.with(Techniques.Tada)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.StandUp once, lasting 2000 ms.
     */
    public static void StandUp(View view){


        YoYo.with(Techniques.StandUp)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.Wave once over two seconds.
     */
    public static void Wave(View view){


        YoYo.with(Techniques.Wave)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.Hinge once, lasting 2000 ms.
     */
    public static void Hinge(View view){


        YoYo.with(Techniques.Hinge)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.RollIn once over two seconds.
     */
    public static void RollIn(View view){


        YoYo.with(Techniques.RollIn)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.RollOut once, lasting 2000 ms.
     */
    public static void RollOut(View view){


        YoYo.with(Techniques.RollOut)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.Landing once over two seconds.
     */
    public static void Landing(View view){


        YoYo.with(Techniques.Landing)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.TakingOff once, lasting 2000 ms.
     */
    public static void TakingOff(View view){


        YoYo.with(Techniques.TakingOff)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.DropOut once over two seconds.
     */
    public static void DropOut(View view){


        YoYo.with(Techniques.DropOut)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.BounceIn once, lasting 2000 ms.
     */
    public static void BounceIn(View view){


        YoYo.with(Techniques.BounceIn)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.BounceInDown once over two seconds.
     */
    public static void BounceInDown(View view){


        YoYo.with(Techniques.BounceInDown)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.BounceInLeft once, lasting 2000 ms.
     */
    public static void BounceInLeft(View view){


        YoYo.with(Techniques.BounceInLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.BounceInRight once over two seconds.
     */
    public static void BounceInRight(View view){


        YoYo.with(Techniques.BounceInRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.FadeIn once, lasting 2000 ms.
     */
    public static void FadeIn(View view){


        YoYo.with(Techniques.FadeIn)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.BounceInUp once over two seconds.
     */
    public static void BounceInUp(View view){


        YoYo.with(Techniques.BounceInUp)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.FadeInUp once, lasting 2000 ms.
     */
    public static void FadeInUp(View view){


        YoYo.with(Techniques.FadeInUp)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.FadeInDown once over two seconds.
     */
    public static void FadeInDown(View view){


        YoYo.with(Techniques.FadeInDown)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.FadeInLeft once, lasting 2000 ms.
     */
    public static void FadeInLeft(View view){


        YoYo.with(Techniques.FadeInLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.FadeInRight once over two seconds.
     */
    public static void FadeInRight(View view){


        YoYo.with(Techniques.FadeInRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.FadeOut once, lasting 2000 ms.
     */
    public static void FadeOut(View view){


        YoYo.with(Techniques.FadeOut)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.FadeOutDown once over two seconds.
     */
    public static void FadeOutDown(View view){


        YoYo.with(Techniques.FadeOutDown)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.FadeOutLeft once, lasting 2000 ms.
     */
    public static void FadeOutLeft(View view){


        YoYo.with(Techniques.FadeOutLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.FadeOutRight once over two seconds.
     */
    public static void FadeOutRight(View view){


        YoYo.with(Techniques.FadeOutRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.FadeOutUp once, lasting 2000 ms.
     */
    public static void FadeOutUp(View view){


        YoYo.with(Techniques.FadeOutUp)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.FlipInX once over two seconds.
     */
    public static void FlipInX(View view){


        YoYo.with(Techniques.FlipInX)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.FlipOutX once, lasting 2000 ms.
     */
    public static void FlipOutX(View view){


        YoYo.with(Techniques.FlipOutX)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.FlipOutY once over two seconds.
     */
    public static void FlipOutY(View view){


        YoYo.with(Techniques.FlipOutY)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.RotateIn once, lasting 2000 ms.
     */
    public static void RotateIn(View view){


        YoYo.with(Techniques.RotateIn)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.RotateInDownLeft once over two seconds.
     */
    public static void RotateInDownLeft(View view){


        YoYo.with(Techniques.RotateInDownLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.RotateInDownRight once, lasting 2000 ms.
     */
    public static void RotateInDownRight(View view){


        YoYo.with(Techniques.RotateInDownRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.RotateInUpLeft once over two seconds.
     */
    public static void RotateInUpLeft(View view){


        YoYo.with(Techniques.RotateInUpLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.RotateInUpRight once, lasting 2000 ms.
     */
    public static void RotateInUpRight(View view){


        YoYo.with(Techniques.RotateInUpRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.RotateOut once over two seconds.
     */
    public static void RotateOut(View view){


        YoYo.with(Techniques.RotateOut)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.RotateOutDownLeft once, lasting 2000 ms.
     */
    public static void RotateOutDownLeft(View view){


        YoYo.with(Techniques.RotateOutDownLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.RotateOutDownRight once over two seconds.
     */
    public static void RotateOutDownRight(View view){


        YoYo.with(Techniques.RotateOutDownRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }




    /**
     * Plays Techniques.RotateOutUpLeft once, lasting 2000 ms.
     */
    public static void RotateOutUpLeft(View view){


        YoYo.with(Techniques.RotateOutUpLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.RotateOutUpRight once over two seconds.
     */
    public static void RotateOutUpRight(View view){


        YoYo.with(Techniques.RotateOutUpRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.SlideInLeft once, lasting 2000 ms.
     */
    public static void SlideInLeft(View view){


        YoYo.with(Techniques.SlideInLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.SlideInRight once over two seconds.
     */
    public static void SlideInRight(View view){


        YoYo.with(Techniques.SlideInRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.SlideInUp once, lasting 2000 ms.
     */
    public static void SlideInUp(View view){


        YoYo.with(Techniques.SlideInUp)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.SlideInDown once over two seconds.
     */
    public static void SlideInDown(View view){


        YoYo.with(Techniques.SlideInDown)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.SlideOutLeft once, lasting 2000 ms.
     */
    public static void SlideOutLeft(View view){


        YoYo.with(Techniques.SlideOutLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.SlideOutRight once over two seconds.
     */
    public static void SlideOutRight(View view){


        YoYo.with(Techniques.SlideOutRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.SlideOutUp once, lasting 2000 ms.
     */
    public static void SlideOutUp(View view){


        YoYo.with(Techniques.SlideOutUp)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.ZoomIn once over two seconds.
     */
    public static void ZoomIn(View view){


        YoYo.with(Techniques.ZoomIn)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.ZoomInDown once, lasting 2000 ms.
     */
    public static void ZoomInDown(View view){


        YoYo.with(Techniques.ZoomInDown)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }




    /**
     * Plays Techniques.ZoomInLeft once over two seconds.
     */
    public static void ZoomInLeft(View view){


        YoYo.with(Techniques.ZoomInLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.ZoomInRight once, lasting 2000 ms.
     */
    public static void ZoomInRight(View view){


        YoYo.with(Techniques.ZoomInRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.ZoomInUp once over two seconds.
     */
    public static void ZoomInUp(View view){


        YoYo.with(Techniques.ZoomInUp)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }



    /**
     * Plays Techniques.ZoomOut once, lasting 2000 ms.
     */
    public static void ZoomOut(View view){


        YoYo.with(Techniques.ZoomOut)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }

    /**
     * Plays Techniques.ZoomOutDown once over two seconds.
     */
    public static void ZoomOutDown(View view){


        YoYo.with(Techniques.ZoomOutDown)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.ZoomOutLeft once, lasting 2000 ms.
     */
    public static void ZoomOutLeft(View view){


        YoYo.with(Techniques.ZoomOutLeft)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.ZoomOutRight once over two seconds.
     */
    public static void ZoomOutRight(View view){


        YoYo.with(Techniques.ZoomOutRight)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


    /**
     * Plays Techniques.ZoomOutUp once, lasting 2000 ms.
     */
    public static void ZoomOutUp(View view){


        YoYo.with(Techniques.ZoomOutUp)
                .duration(2000)
                .repeat(0)
                .playOn(view);

    }


}
